/*
 * Reads channel settings from the plugin config, where each top-level key names a channel with
 * color, identifier, prestring and read, write and read-write group lists. Lists are turned into
 * their bracketed toString form, stripped of brackets by format, and split on ", " to get arrays.
 * Readers and writers each append the read-write groups to their own list.
 */
package com.quavotia.groupchats.config.util;

import com.quavotia.groupchats.main.GroupChats;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Config
{
	GroupChats plugin;
	
	public Config(GroupChats plugin)
	{
		this.plugin = plugin;
	}
	
	public String[] getChannels()
	{
		// Only top-level keys count; e.g. keys staff and admin print as "[staff, admin]" and split
		// into {"staff", "admin"}. With no keys the result is a single empty string.
		return format(this.plugin.getConfig().getKeys(false).toString()).split(", ");
	}
	
	public Character getChannelColor(String channel)
	{
		// Only the first character of the color string is kept, for use as a ChatColor code
		// character.
		return plugin.getConfig().getString(channel + ".color").charAt(0);
	}
	
	public Character getIdentifier(String channel)
	{
		// The identifier is stored as an integer and cast to a char, so 35 yields '#'.
		return (char) plugin.getConfig().getInt(channel + ".identifier");
	}
	
	public Set<String> getIdentifiers()
	{
		Set<String> out = new HashSet<String>();
		for(String target : getChannels())
		{
			out.add(getIdentifier(target) + "");
		}
		return out;
	}
	
	public String getPreString(String channel)
	{
		return plugin.getConfig().getString(channel + ".prestring");
	}
	
	public String[] getReaders(String channel)
	{
		// An empty read list makes the string start with ", ", giving a leading empty entry; read
		// [a] with read-write [b] gives {"a", "b"}.
		String out = format(plugin.getConfig().getStringList(channel + ".read").toString()) + ", " + getReadWriters(channel);
		return out.split(", ");
	}
	
	public String getReadWriters(String channel)
	{
		return format(plugin.getConfig().getStringList(channel + ".read-write").toString());
	}
	
	public String[] getWriters(String channel)
	{
		String out = format(plugin.getConfig().getStringList(channel + ".write").toString()) + ", " + getReadWriters(channel);
		return out.split(", ");
	}
	
	public String format(String in)
	{
		// Removes every bracket, including any inside the entries themselves.
		return in.replace("[", "").replace("]", "");
	}
	
	/**
	 * Returns a new list holding the same elements in the same order.
	 */
	public List<String> format(List<String> in)
	{
		List<String> o = new ArrayList<String>();
		for(String t : in)
			o.add(t);
			
		return o;	
	}
}

// Stand-in for Bukkit's command sender; words hold its +NODEs (null: all).
package org.bukkit.command;

import java.util.List;

public class CommandSender
{
	private final String name;
	protected final List<String> words;
	
	public CommandSender(String name, List<String> words)
	{
		this.name = name;
		this.words = words;
	}
	
	public String getName()
	{
		return name;
	}
	
	public boolean hasPermission(String node)
	{
		return words == null || words.contains("+" + node);
	}
	
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}

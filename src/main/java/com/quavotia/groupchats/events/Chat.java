/*
 * Reroutes chat into group channels. On each chat event it strips the first configured identifier
 * found, picks a channel whose prestring, name and a space appear in the message, and checks
 * through PermissionsEx that the sender is in one of that channel's writer groups. If so, it
 * removes the channel tag, rewrites the format with the channel color and identifier-wrapped
 * player name, and limits recipients to online players in a reader group. Messages without a
 * matching channel, or from non-writers, keep normal delivery apart from the identifier removal.
 */
package com.quavotia.groupchats.events;

import com.quavotia.groupchats.config.util.Config;
import com.quavotia.groupchats.main.GroupChats;
import com.quavotia.groupchats.pex.util.Pex;

import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Chat implements Listener
{
	GroupChats plugin;
	Pex pexUtil;
	Config configUtil;
	
	public Chat(GroupChats plugin)
	{
		this.plugin = plugin;
		pexUtil = new Pex(plugin);
		configUtil = new Config(plugin);
	}
	
	/**
	 * HIGHEST runs after lower priorities, so the format and recipients set here are what the
	 * server finally uses.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onChatMessage(AsyncPlayerChatEvent e)
	{
		// If the message contains a channel identifier, only the first one found is stripped before
		// routing.
		Iterator<String> iterator = configUtil.getIdentifiers().iterator();
		while(iterator.hasNext())
		{
			String identifier = iterator.next();
			if(e.getMessage().contains(identifier))
			{
				e.setMessage(e.getMessage().replace(identifier, ""));
				break;
			}
		}
		
		String channel = "";
		
		for(String chan : configUtil.getChannels())
		{
			// The empty check keeps the first match in config-key order; the trailing space means
			// a tag at the very end of the message does not match.
			if(channel.equals("") && e.getMessage().contains(configUtil.getPreString(chan) + chan + " "))
			{
				channel = chan;
			}
		}
		
		// Still holding its initial value means no channel tag was found, so normal chat proceeds.
		if(channel == "")
		{
			return;
		}
		
		int count = 0;
		
		// Counts the player's group names matching a writer entry, ignoring case; only zero versus
		// nonzero matters.
		for(String target : configUtil.getWriters(channel))
		{
			for(String group : PermissionsEx.getUser(e.getPlayer()).getGroupNames())
			{
				if(target.equalsIgnoreCase(group))
					count++;
			}
		}
		
		if(count == 0)
		{
			return;
		}
		
		// Removes every occurrence of prestring plus channel, leaving the space that followed it.
		e.setMessage(e.getMessage().replace(configUtil.getPreString(channel) + channel, ""));
		// %2$s is the message argument of the chat format, so color 'c' and identifier '#' give a
		// red "[#Steve#]" followed by the white message.
		e.setFormat(ChatColor.getByChar(configUtil.getChannelColor(channel)) + "[" + configUtil.getIdentifier(channel) + e.getPlayer().getName() + configUtil.getIdentifier(channel) + "]" + ChatColor.WHITE + "%2$s");
		// Clearing first means only reader-group members receive it, the sender included only if
		// in a reader group.
		e.getRecipients().clear();
		
		for(Player p : plugin.getServer().getOnlinePlayers())
		{
			for(PermissionGroup g : PermissionsEx.getUser(p).getGroups())
			{
				for(String target : configUtil.getReaders(channel))
				{
					// The contains check keeps a player in several reader groups from being added
					// more than once.
					if(!e.getRecipients().contains(p) && target.equalsIgnoreCase(g.getName()))
						e.getRecipients().add(p);
				}
			}
		}
	}
}

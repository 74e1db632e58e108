// Stand-in for Bukkit's chat event.
package org.bukkit.event.player;

import java.util.*;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent
{
	private final Player player;
	private final Set<Player> recipients = new LinkedHashSet<Player>();
	private String message;
	private String format = "<%1$s> %2$s";
	
	public AsyncPlayerChatEvent(Player player, String message)
	{
		this.player = player;
		this.message = message;
	}
	
	public Player getPlayer()
	{
		return player;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public String getFormat()
	{
		return format;
	}
	
	public void setFormat(String format)
	{
		// Unlike Bukkit, which test-formats a new format and throws on a bad one, this stub keeps
		// any string.
		this.format = format;
	}
	
	public Set<Player> getRecipients()
	{
		return recipients;
	}
}

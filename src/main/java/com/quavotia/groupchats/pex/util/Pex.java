/*
 * Collects online players who belong, through PermissionsEx, to at least one group whose rank
 * ladder matches the given name, ignoring case.
 */
package com.quavotia.groupchats.pex.util;

import com.quavotia.groupchats.main.GroupChats;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Pex
{
	GroupChats plugin;
	
	public Pex(GroupChats plugin)
	{
		this.plugin = plugin;
	}
	
	public Set<Player> getPlayersWithRankLadder(String ladder)
	{
		// A HashSet holds each player once even when several of their groups sit on the ladder.
		Set<Player> output = new HashSet<Player>();
		for(Player player : plugin.getServer().getOnlinePlayers())
		{
			for(PermissionGroup group : PermissionsEx.getUser(player).getGroups())
			{
				if(group.getRankLadder().equalsIgnoreCase(ladder))
				{
					output.add(player);
				}
			}
		}
		return output;
	}
}

/*
 * Handles the plugin's command. With no argument it points the sender at help, "help" prints the
 * command list, and "reload" reloads the plugin configuration for senders holding the reload
 * permission. The two public static helpers send the shared red notices and need no instance.
 */
package com.quavotia.groupchats.command;

import com.quavotia.groupchats.main.GroupChats;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Main implements CommandExecutor
{
	GroupChats plugin;
	
	public Main(GroupChats plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Returns true only when no argument is given, help is shown or a permitted reload runs; every
	 * other path returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(args.length < 1)
		{
			referToHelpMessage(sender);
			return true;
		}
		if(args[0].equalsIgnoreCase("help"))
		{
			sender.sendMessage(ChatColor.BOLD + "--=GroupChats Help=--");
			sender.sendMessage(ChatColor.GOLD + "> /groupchats reload");
			return true;
		}
		if(args[0].equalsIgnoreCase("reload"))
		{
			// The check uses the staffchat.reload node; senders without it get the notice and then
			// reach the final return false, which in Bukkit also makes the server send the
			// command's usage text.
			if(sender.hasPermission("staffchat.reload"))
			{
				sender.sendMessage(ChatColor.BOLD + "GroupChats reloaded successfully!");
				// The success message is sent before reloadConfig runs, so it does not reflect the
				// reload's outcome.
				plugin.reloadConfig();
				return true;
			}
			else
			{
				sendPermissionNotice(sender);
			}
		}
		return false;
	}
	
	public static void sendPermissionNotice(CommandSender sender)
	{
		sender.sendMessage(ChatColor.RED + "You do not have the permission to do that.");
	}
	
	public static void referToHelpMessage(CommandSender sender)
	{
		sender.sendMessage(ChatColor.RED + "/groupchats help");
	}
}

/*
 * Enables the plug-in: copies the bundled config.yml out if none is saved yet, then registers the
 * chat listener and the groupchats command executor, both holding this plug-in.
 */
package com.quavotia.groupchats.main;

import com.quavotia.groupchats.command.Main;
import com.quavotia.groupchats.events.Chat;

import org.bukkit.plugin.java.JavaPlugin;

public class GroupChats extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Chat(this), this);
		getCommand("groupchats").setExecutor(new Main(this));
	}
}

// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private Server server;
	private Path file;
	private FileConfiguration config;
	
	public void init(Server server, String name)
	{
		this.server = server;
		file = Paths.get("plugins", name, "config.yml");
	}
	
	public void onEnable()
	{
	}
	
	public Server getServer()
	{
		return server;
	}
	
	public Command getCommand(String name)
	{
		return server.getCommand(name);
	}
	
	public FileConfiguration getConfig()
	{
		if(config == null)
			reloadConfig();
		return config;
	}
	
	public void reloadConfig()
	{
		try
		{
			// A missing or unreadable file throws here, unlike Bukkit, which falls back to an
			// empty config with the jar's config.yml as defaults.
			config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(file))));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public void saveDefaultConfig()
	{
		try
		{
			Files.createDirectories(file.getParent());
			if(!Files.exists(file))
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}

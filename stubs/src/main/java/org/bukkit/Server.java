// Stand-in for the Minecraft server; main is its console.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final Map<String, Player> online = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new LinkedHashMap<String, Command>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("CONSOLE", null);
	
	public Server() throws ReflectiveOperationException
	{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		// These commands get no usage, permission or aliases from plugin.yml, unlike Bukkit's.
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put((String) name, new Command());
		// Unlike Bukkit, which loads each plug-in through its loader with its own class loader,
		// this stub makes the main class named in plugin.yml and enables it directly.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, (String) description.get("name"));
		plugin.onEnable();
		console.sendMessage("Enabled " + description.get("name"));
	}
	
	public Collection<Player> getOnlinePlayers()
	{
		return online.values();
	}
	
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	
	public Command getCommand(String name)
	{
		return commands.get(name);
	}
	
	public void line(String line) throws ReflectiveOperationException
	{
		String[] words = line.split(" ");
		int colon = line.indexOf(": ");
		CommandSender sender = colon > 0 ? online.get(line.substring(0, colon)) : null;
		if(words[0].equals("join"))
		{
			online.put(words[1], new Player(words[1], Arrays.asList(words)));
		}
		else if(sender != null && !line.startsWith("/", colon + 2))
		{
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, line.substring(colon + 2));
			event.getRecipients().addAll(online.values());
			pluginManager.callEvent(event);
			for(Player player : event.getRecipients())
				player.sendMessage(String.format(event.getFormat(), sender.getName(), event.getMessage()));
		}
		else
		{
			String[] args = (sender == null ? line : line.substring(colon + 3)).split(" ");
			Command command = commands.get(args[0]);
			if(command != null)
				command.execute(sender == null ? console : sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		}
	}
	
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
			server.line(in.nextLine());
	}
}

/*
 * Drives the plug-in through the stub server's console, whose lines read "join NAME GROUP[/LADDER]
 * +NODE" or "NAME: text", and checks who receives what. The constructor deletes any saved config
 * so the default is written anew and sends standard output, where each message prints as "[name]
 * text", into a buffer. It then joins Steve and Alex on the staff ladder, with only Steve holding
 * staffchat.reload. heard clears the buffer, runs one line and checks, for each of the four
 * players, whether the expected text reached them.
 */
package com.quavotia.groupchats;

import static org.junit.jupiter.api.Assertions.*;

import com.quavotia.groupchats.main.GroupChats;
import com.quavotia.groupchats.pex.util.Pex;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

public class GroupChatsTest
{
	String all = "Steve Alex Bob Eve";
	Path config = Paths.get("plugins/GroupChats/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	
	public GroupChatsTest() throws Exception
	{
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		for(String line : "join Steve admin/staff +staffchat.reload,join Alex MODERATOR/staff,join Bob Helper,join Eve".split(","))
			server.line(line);
	}
	
	// Only the players named may be sent the text.
	void heard(String line, String text, String players) throws Exception
	{
		out.reset();
		server.line(line);
		for(String name : all.split(" "))
			assertEquals(players.contains(name), out.toString("UTF-8").contains("[" + name + "] " + text), name);
	}
	
	@Test
	public void chat() throws Exception
	{
		heard("Bob: @staff 50% off", "\u00a7c[$Bob$]\u00a7f 50% off", "Steve Alex");
		heard("Eve: @staff hi", "<Eve> @staff hi", all);
		heard("Bob: @staff $5", "\u00a7c[$Bob$]\u00a7f 5", "Steve Alex");
	}
	
	@Test
	public void command() throws Exception
	{
		heard("Eve: /groupchats", "\u00a7c/groupchats help", "Eve");
		heard("Eve: /groupchats help", "\u00a7l--=GroupChats Help=--", "Eve");
		heard("Bob: @ops hi", "<Bob> @ops hi", all);
		// Every "staff" in the saved config becomes "ops", which counts only after Steve's reload;
		// Alex, lacking staffchat.reload, is refused first.
		Files.write(config, new String(Files.readAllBytes(config)).replace("staff", "ops").getBytes());
		heard("Alex: /groupchats reload", "\u00a7cYou do not have", "Alex");
		heard("Steve: /groupchats reload", "\u00a7lGroupChats reloaded", "Steve");
		heard("Bob: @ops hi", "\u00a7c[$Bob$]\u00a7f hi", "Steve Alex");
	}
	
	@Test
	public void playersWithRankLadder() throws Exception
	{
		GroupChats plugin = new GroupChats();
		plugin.init(server, "GroupChats");
		for(Player player : server.getOnlinePlayers())
			assertEquals("Steve Alex".contains(player.getName()), new Pex(plugin).getPlayersWithRankLadder("STAFF").contains(player));
	}
}

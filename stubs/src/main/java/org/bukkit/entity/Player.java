// Stand-in for Bukkit's player: the words of its join line.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	public Player(String name, List<String> words)
	{
		super(name, words);
	}
	
	public List<String> getWords()
	{
		return words;
	}
}

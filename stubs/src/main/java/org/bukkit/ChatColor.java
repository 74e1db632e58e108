// Stand-in for Bukkit's chat colours.
package org.bukkit;

/**
 * Offers only getByChar and toString, unlike Bukkit's ChatColor.
 */
public enum ChatColor
{
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, MAGIC, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;
	
	private static final String CODES = "0123456789abcdefklmnor";
	
	public static ChatColor getByChar(char code)
	{
		int index = CODES.indexOf(code);
		return index < 0 ? null : values()[index];
	}
	
	@Override
	public String toString()
	{
		return "\u00a7" + CODES.charAt(ordinal());
	}
}

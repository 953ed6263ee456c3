// Bukkit API stand-in: the colours used here and the & code translation.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), DARK_PURPLE('5'), GRAY('7'), LIGHT_PURPLE('d'), RED('c'), RESET('r');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00A7" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-or])", "\u00A7");
	}
}

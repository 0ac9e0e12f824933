// Stand-in for the Bukkit API (see README.md).
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}

	/**
	 * Drops § plus any character; Bukkit drops only real codes.
	 */
	public static String stripColor(String text) {
		return text.replaceAll("§.", "");
	}
}

// Bukkit server API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six of Bukkit's colour codes exist here.
	 */
	DARK_GREEN('2'), GREEN('a'), GRAY('7'), RED('c'), STRIKETHROUGH('m'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}

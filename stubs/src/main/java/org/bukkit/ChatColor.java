// Bukkit stand-in.
package org.bukkit;

/**
 * Only two colours exist here, while Bukkit's ChatColor has many more constants.
 */
public enum ChatColor {
	GREEN, YELLOW;

	@Override
	public String toString() { return this == GREEN ? "§a" : "§e"; }
}

// Bukkit stand-in.
package org.bukkit;

/**
 * Holds only the nine materials used, unlike Bukkit's full Material list.
 */
public enum Material {
	ARROW, BOW, FIRE, FISHING_ROD, IRON_BOOTS, IRON_CHESTPLATE, IRON_HELMET, IRON_LEGGINGS, IRON_SWORD
}

// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String displayName;
	private final Map<Enchantment, Integer> enchants = new TreeMap<>();

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	/**
	 * The restriction flag is ignored here, so any level is stored.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " " + displayName) + (enchants.isEmpty() ? "" : " " + enchants);
	}
}

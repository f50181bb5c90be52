// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[40];

	public void setItem(int slot, ItemStack item) { slots[slot] = item; }
	public void setBoots(ItemStack item) { slots[36] = item; }
	public void setLeggings(ItemStack item) { slots[37] = item; }
	public void setChestplate(ItemStack item) { slots[38] = item; }
	public void setHelmet(ItemStack item) { slots[39] = item; }
	public ItemStack[] getContents() { return slots.clone(); }
	public void clear() { Arrays.fill(slots, null); }

	/**
	 * Returns one leftover stack or null, whereas Bukkit returns a map of leftovers; every type
	 * stacks to 64 here.
	 */
	public ItemStack addItem(ItemStack item) {
		int left = item.getAmount();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < 36 && left > 0; i++) {
				if (pass == 1 && slots[i] == null) {
					slots[i] = item.copy(0);
				}
				if (slots[i] != null && slots[i].isSimilar(item)) {
					int moved = Math.min(64 - slots[i].getAmount(), left);
					slots[i].setAmount(slots[i].getAmount() + moved);
					left -= moved;
				}
			}
		}
		return left == 0 ? null : item.copy(left);
	}

	@Override
	public String toString() {
		List<String> filled = new ArrayList<>();
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				filled.add(i + ": " + slots[i]);
			}
		}
		return String.join(", ", filled);
	}
}

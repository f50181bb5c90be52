// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.inventory.ItemStack;

/**
 * The entity is a plain Object here, not a LivingEntity.
 */
public class EntityDeathEvent {
	private final Object entity;
	private final List<ItemStack> drops;
	private int droppedExp;

	public EntityDeathEvent(Object entity, List<ItemStack> drops, int droppedExp) {
		this.entity = entity;
		this.drops = drops;
		this.droppedExp = droppedExp;
	}

	public Object getEntity() { return entity; }
	public List<ItemStack> getDrops() { return drops; }
	public int getDroppedExp() { return droppedExp; }
	public void setDroppedExp(int droppedExp) { this.droppedExp = droppedExp; }
}

// Bukkit stand-in.
package org.bukkit.event.entity;

/**
 * Carries no entity here, unlike Bukkit's event.
 */
public class FoodLevelChangeEvent {
	private int foodLevel;
	private boolean cancelled;

	public FoodLevelChangeEvent(int foodLevel) { this.foodLevel = foodLevel; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

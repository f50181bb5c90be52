// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Bukkit's Player is an interface; this class keeps its state in fields, and its toString lists
 * mode, health, effects and items.
 */
public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> effects = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op;
	private double health = 20;
	private Player killer;

	public Player(String name) { this.name = name; }
	public Player getPlayer() { return this; }
	public PlayerInventory getInventory() { return inventory; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public void setOp(boolean op) { this.op = op; }
	/** Undeclared permissions are op-only. */
	public boolean hasPermission(String permission) { return op; }
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
	public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }

	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("health " + health);
		}
		this.health = health;
	}

	@Override
	public String toString() {
		return name + ": " + gameMode + ", health " + health + ", effects " + effects + ", items " + inventory;
	}
}

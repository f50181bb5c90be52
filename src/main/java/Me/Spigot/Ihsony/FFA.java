/*
 * Runs a free-for-all kit setup as one Bukkit plugin class that is both the plugin and its own
 * event listener. On enable it registers itself, so the respawn, death, drop and hunger handlers
 * start firing. On respawn, or through the FFA command, a player's inventory is cleared and
 * refilled from the item-builder methods with a fixed kit. A player who kills another player gets
 * short potion effects, full health and another fire item and five arrows. Mob and player deaths
 * drop nothing. Hunger never changes, and survival or adventure players cannot drop items.
 */
package Me.Spigot.Ihsony;

import org.bukkit.entity.Skeleton;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Horse;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FFA extends JavaPlugin implements Listener {
	
	
	public final String FFA ="§7|§3§l FFA §7| ";
	
	@Override
	public void onEnable() {
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "-----------------");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "   Enabled v1.0   ");
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "----------------- ");
		// Passing the plugin as both listener and owner is what activates every @EventHandler
		// below; without this call none of them run.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "-----------------");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "   Disable v1.0   ");
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "----------------- ");
	}
	
	
	@EventHandler
	public void M(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		e.getPlayer().getInventory().clear();
		p.getInventory().setItem(1, Bow());
		p.getInventory().setItem(2, FISHING_ROD());
		p.getInventory().setItem(7, ARROW());
		p.getInventory().setItem(8, RE());
		p.getInventory().setItem(0, Sowrds());
		p.getInventory().setHelmet(HELMET());
		p.getInventory().setLeggings(LEGGINGS());
		p.getInventory().setChestplate(CHESTPLATE());
		p.getInventory().setBoots(Boots());
	}
	
	/**
	 * Each builder returns a fresh ItemStack on every call, so the kit given to one player never
	 * shares a stack with another. The meta is read and written back unchanged here, as it also is
	 * in ARROW.
	 */
	public ItemStack RE() {
		ItemStack E = new ItemStack(Material.FIRE,1);
		ItemMeta Em = E.getItemMeta();
		E.setItemMeta(Em);
		return E;
	}
	
	public ItemStack Boots() {
		ItemStack E = new ItemStack(Material.IRON_BOOTS,1);
		ItemMeta Em = E.getItemMeta();
		// The true flag lets addEnchant go past the enchantment's normal level cap; level 3
		// Unbreaking is within the usual range anyway.
		Em.addEnchant(Enchantment.DURABILITY, 3, true);
		Em.setDisplayName("§9BOOTS");
		E.setItemMeta(Em);
		return E;
	}
	
	public ItemStack LEGGINGS() {
		ItemStack E = new ItemStack(Material.IRON_LEGGINGS,1);
		ItemMeta Em = E.getItemMeta();
		Em.addEnchant(Enchantment.DURABILITY, 3, true);
		Em.setDisplayName("§9LEGGINGS");
		E.setItemMeta(Em);
		return E;
	}
	
	public ItemStack ARROW() {
		// The stack size is 5, and the death handler adds one of these per kill, so a killer gains
		// 5 arrows each time.
		ItemStack E = new ItemStack(Material.ARROW,5);
		ItemMeta Em = E.getItemMeta();
		E.setItemMeta(Em);
		return E;
	}
	
	public ItemStack CHESTPLATE() {
		ItemStack E = new ItemStack(Material.IRON_CHESTPLATE,1);
		ItemMeta Em = E.getItemMeta();
		Em.addEnchant(Enchantment.DURABILITY, 3, true);
		Em.setDisplayName("§9CHESTPLATE");
		E.setItemMeta(Em);
		return E;
	}
	
	public ItemStack FISHING_ROD() {
		ItemStack E = new ItemStack(Material.FISHING_ROD,1);
		ItemMeta Em = E.getItemMeta();
		Em.addEnchant(Enchantment.DURABILITY, 3, true);
		E.setItemMeta(Em);
		return E;
	}

	public ItemStack Sowrds() {
		ItemStack E = new ItemStack(Material.IRON_SWORD,1);
		ItemMeta Em = E.getItemMeta();
		Em.addEnchant(Enchantment.DURABILITY, 3, true);
		E.setItemMeta(Em);
		return E;
	}
	
	public ItemStack Bow() {
		ItemStack E = new ItemStack(Material.BOW,1);
		ItemMeta Em = E.getItemMeta();
		Em.addEnchant(Enchantment.DURABILITY, 3, true);
		E.setItemMeta(Em);
		return E;
	}
	
	public ItemStack HELMET() {
		ItemStack E = new ItemStack(Material.IRON_HELMET,1);
		ItemMeta Em = E.getItemMeta();
		Em.addEnchant(Enchantment.DURABILITY, 3, true);
		Em.setDisplayName("§9HELMET");
		E.setItemMeta(Em);
		return E;
	}
	
	
	
	
	
	@EventHandler
	public void Health(PlayerDeathEvent e) {
		// Clearing the drops and setting exp to 0 means a dead player leaves nothing on the
		// ground. Keep-level false means the victim loses their levels.
		e.getDrops().clear();
		Player p = e.getEntity();
		e.setDroppedExp(0);
		e.setKeepLevel(false);
		e.getDrops().clear();
		// Deaths without a killing player (fall, lava, ...) give no reward
		if (p.getPlayer().getKiller() != null) {
			// Potion durations are in ticks, so speed lasts 10 ticks (half a second at 20 ticks
			// per second) at amplifier 10, and regeneration lasts 5 ticks at amplifier 5.
			p.getPlayer().getKiller().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10, 10));
			p.getPlayer().getKiller().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 5, 5));
			// Health is set to a flat 20, which refills the killer completely under the default
			// maximum health of 20.
			p.getPlayer().getKiller().getPlayer().setHealth(20);
			// addItem places the reward in the first free or matching slot, so the extra fire item
			// and arrows stack onto existing ones where they can.
			p.getPlayer().getKiller().getInventory().addItem(RE());
			p.getPlayer().getKiller().getInventory().addItem(ARROW());
		}
	    
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e){    
		if(e.getEntity() instanceof  Sheep) {
			e.getDrops().clear();
			e.setDroppedExp(0);
		}
		if(e.getEntity() instanceof Cow) {
			e.getDrops().clear();
			e.setDroppedExp(0);
		}
		if(e.getEntity() instanceof Chicken) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Pig) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Zombie) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Creeper) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Witch) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Spider) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Horse) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Villager) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Ocelot) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof MushroomCow) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Wolf) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Squid) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Bat) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof MagmaCube) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Blaze) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Silverfish) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof CaveSpider) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Enderman) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof PigZombie) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Ghast) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Slime) {
			e.getDrops().clear();
			e.setDroppedExp(0);		}
		if(e.getEntity() instanceof Skeleton) {
			e.getDrops().clear();
			e.setDroppedExp(0);		
		}
		
		
		
	}
	
	   /**
	    * LOWEST priority makes this handler run before other plugins' handlers, which can still
	    * change the cancelled state afterward.
	    */
	   @EventHandler(priority = EventPriority.LOWEST)
	   public void onPlayerDrop(PlayerDropItemEvent event) {
	      Player player = event.getPlayer();
	      // Only adventure and survival are blocked, so creative and spectator players can still
	      // drop items.
	      if(player.getGameMode() == GameMode.ADVENTURE) {
	         event.setCancelled(true);
	      }
	      if(player.getGameMode() == GameMode.SURVIVAL) {
	          event.setCancelled(true);
	       }
	   }
	   
	   @EventHandler
	   public void food(FoodLevelChangeEvent e){
		  // Cancelling keeps the food level from changing at all, and the level is also pinned to
		  // 20, so players never go hungry or regain health through saturation changes.
		  e.setCancelled(true);
		  e.setFoodLevel(20);
		     
		     
	   }
	   public void commandcmd() {
		   
	   }
	   
	   @Override
	   public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		   // The kit can only be given to players
		   if (!(sender instanceof Player)) {
			   return false;
		   }
		   Player p = (Player)sender;
		   if(cmd.getName().equalsIgnoreCase("FFA")) {
				if (p.hasPermission("FFA.use")) {
					if(args.length ==0) {
						// This block gives the same kit as the respawn handler. It lets a
						// permitted player reset their kit with a bare /FFA without dying.
						p.getPlayer().getInventory().clear();
						p.getInventory().setItem(1, Bow());
						p.getInventory().setItem(2, FISHING_ROD());
						p.getInventory().setItem(7, ARROW());
						p.getInventory().setItem(8, RE());
						p.getInventory().setItem(0, Sowrds());
						p.getInventory().setHelmet(HELMET());
						p.getInventory().setLeggings(LEGGINGS());
						p.getInventory().setChestplate(CHESTPLATE());
						p.getInventory().setBoots(Boots());
						return true;
					}
				}
		   }
		   
		   return false;
	   }
}

// Bukkit server stand-in.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.regex.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class instead loads the single plugin named by the main
 * entry of plugin.yml, registers the names listed under commands, and drives the plugin from text
 * lines through handle. getPlayer matches exact names only, not Bukkit's case-insensitive prefix
 * lookup.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public Server(String pluginPath) throws Exception {
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(pluginPath).toURI().toURL()}, getClass().getClassLoader());
		String yml = "\n" + new String(loader.findResource("plugin.yml").openStream().readAllBytes(), "UTF-8");
		Matcher command = Pattern.compile("\n  ([^ :]+):").matcher(yml.split("\ncommands:")[1].split("\n\\S")[0]);
		while (command.find()) {
			commands.put(command.group(1), new Command(command.group(1)));
		}
		plugin = (JavaPlugin) loader.loadClass(yml.split("\nmain:")[1].split("\n")[0].trim()).getConstructor().newInstance();
		plugin.onEnable();
	}

	/**
	 * Each call makes a fresh sender that only prints, whereas Bukkit returns one console sender.
	 */
	public CommandSender getConsoleSender() { return new CommandSender() {}; }
	public PluginManager getPluginManager() { return pluginManager; }
	public Player getPlayer(String name) { return players.get(name); }
	public void stop() { plugin.onDisable(); }

	public String handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "join" -> players.put(words[1], new Player(words[1]));
				case "mob" -> {
					List<ItemStack> drops = new ArrayList<>();
					for (int i = 2; i < words.length; i++) {
						drops.add(new ItemStack(Material.valueOf(words[i]), 1));
					}
					return died(new EntityDeathEvent(Class.forName("org.bukkit.entity." + words[1]).getConstructor().newInstance(), drops, 5));
				}
				case "op", "gamemode", "as", "kill", "respawn", "drop", "hunger", "inv" -> {}
				default -> {
					return words[0].startsWith("/") ? command(getConsoleSender(), words) : "Unknown line";
				}
			}
			Player player = Objects.requireNonNull(players.get(words[words[0].equals("gamemode") ? 2 : 1]), "no such player");
			switch (words[0]) {
				case "op" -> player.setOp(true);
				case "gamemode" -> player.setGameMode(GameMode.valueOf(words[1].toUpperCase()));
				case "as" -> {
					return command(player, Arrays.copyOfRange(words, 2, words.length));
				}
				case "kill" -> {
					player.setKiller(words.length > 2 ? players.get(words[2]) : null);
					List<ItemStack> drops = new ArrayList<>(Arrays.asList(player.getInventory().getContents()));
					drops.removeIf(Objects::isNull);
					player.getInventory().clear();
					return died(new PlayerDeathEvent(player, drops, 7));
				}
				case "respawn" -> pluginManager.callEvent(new PlayerRespawnEvent(player));
				case "drop" -> {
					PlayerDropItemEvent drop = new PlayerDropItemEvent(player);
					pluginManager.callEvent(drop);
					if (drop.isCancelled()) {
						return "drop cancelled";
					}
					player.getInventory().setItem(0, null);
				}
				case "hunger" -> {
					FoodLevelChangeEvent food = new FoodLevelChangeEvent(19);
					pluginManager.callEvent(food);
					return "cancelled " + food.isCancelled() + ", food level " + food.getFoodLevel();
				}
			}
			return words[0] + " done: " + player;
		} catch (Exception e) {
			return "Failed: " + e;
		}
	}

	private String command(CommandSender sender, String[] words) {
		Command command = words[0].startsWith("/") ? commands.get(words[0].substring(1)) : null;
		if (command == null) {
			return "Unknown command";
		}
		return words[0] + " returned " + plugin.onCommand(sender, command, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
	}

	private String died(EntityDeathEvent event) throws ReflectiveOperationException {
		pluginManager.callEvent(event);
		return "died, drops " + event.getDrops() + ", exp " + event.getDroppedExp();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args[0]);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
			System.out.println(server.handle(line));
		}
		server.stop();
	}
}

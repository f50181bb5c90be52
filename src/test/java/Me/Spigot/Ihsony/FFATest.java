/*
 * Tests the plugin compiled to target/classes by building a new Server before each test, with
 * Steve and Alex joined, Steve made op and given a bow in slot 5. Each test then feeds the server
 * text lines and checks the returned strings, the inventory listings or the captured console
 * output. Because every test gets a fresh server, no state carries over between tests.
 */
package Me.Spigot.Ihsony;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FFATest {
	/**
	 * Expected inventory listing once the kit is given. Slots 36 to 39 are PlayerInventory's
	 * boots, leggings, chestplate and helmet slots. The bow from slot 5 is absent, so the kit
	 * replaces what was there.
	 */
	static final String KIT = "items 0: IRON_SWORD x1 {DURABILITY=3}, 1: BOW x1 {DURABILITY=3}, 2: FISHING_ROD x1 {DURABILITY=3}, 7: ARROW x5, 8: FIRE x1,"
			+ " 36: IRON_BOOTS x1 §9BOOTS {DURABILITY=3}, 37: IRON_LEGGINGS x1 §9LEGGINGS {DURABILITY=3},"
			+ " 38: IRON_CHESTPLATE x1 §9CHESTPLATE {DURABILITY=3}, 39: IRON_HELMET x1 §9HELMET {DURABILITY=3}";
	final ByteArrayOutputStream console = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		// Redirect output before building the server, because its constructor runs onEnable and
		// the enable banner must land in console.
		System.setOut(new PrintStream(console));
		server = new Server("target/classes");
		server.handle("join Steve");
		server.handle("join Alex");
		server.handle("op Steve");
		server.getPlayer("Steve").getInventory().setItem(5, new ItemStack(Material.BOW, 1));
	}

	@Test
	void bannersShowOnEnableAndStop() {
		server.stop();
		assertTrue(console.toString().matches("(?s).*Enabled v1.0.*Disable v1.0.*"));
	}

	@Test
	void ffaGivesKitToPermittedPlayerWithoutArgumentsOnly() {
		assertEquals("/FFA returned false", server.handle("/FFA"));
		server.handle("as Steve /FFA again");
		server.handle("as Alex /FFA");
		// Neither call gave a kit: Alex is not op, and Steve's extra argument is refused. An empty
		// inventory prints as just "items ".
		assertTrue(server.handle("inv Steve").endsWith("items 5: BOW x1") && server.handle("inv Alex").endsWith("items "));
		assertEquals("/FFA returned true", server.handle("as Steve /FFA"));
		assertTrue(server.handle("inv Steve").endsWith(KIT));
	}

	@Test
	void respawnReplacesItemsWithKit() {
		assertTrue(server.handle("respawn Steve").endsWith(KIT));
	}

	@Test
	void deathDropsNothingAndRewardsOnlyAKiller() {
		server.getPlayer("Steve").setHealth(3);
		assertEquals("died, drops [], exp 0", server.handle("kill Alex Steve"));
		// The killer, hurt to 3, is back at full health with speed and regeneration. The reward
		// fills the first empty slots, while the slot 5 bow stays where it was.
		assertTrue(server.handle("inv Steve").contains("health 20.0, effects [PotionEffect[type=SPEED, duration=10, amplifier=10], PotionEffect[type=REGENERATION,"
				+ " duration=5, amplifier=5]], items 0: FIRE x1, 1: ARROW x5, 5: BOW x1"));
		assertEquals("died, drops [], exp 0", server.handle("kill Steve"));
	}

	@Test
	void listedMobsDropNothing() {
		assertEquals("died, drops [], exp 0", server.handle("mob Skeleton ARROW BOW"));
		assertEquals("died, drops [], exp 0", server.handle("mob Sheep IRON_SWORD"));
	}

	@Test
	void hungerIsCancelledAtFullFood() {
		// The event starts at 19, so a food level of 20 means the handler set it to full as well
		// as cancelling it.
		assertEquals("cancelled true, food level 20", server.handle("hunger Steve"));
	}

	@Test
	void dropIsCancelledInSurvivalAndAdventureOnly() {
		assertEquals("drop cancelled", server.handle("drop Steve"));
		server.handle("gamemode adventure Steve");
		assertEquals("drop cancelled", server.handle("drop Steve"));
		server.handle("gamemode creative Steve");
		assertTrue(server.handle("drop Steve").startsWith("drop done"));
	}
}

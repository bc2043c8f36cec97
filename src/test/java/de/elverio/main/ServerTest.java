/*
 * Checks the plug-in as a whole: the messages on enabling and disabling and the registered
 * commands, what a join sets up, how the highest rank shows on the board, in name-tag teams and in
 * chat, and the lobby's protections against damage, item wear and changes outside creative. Ranks
 * are given by perm lines before the join, so the join already sees them.
 */
package de.elverio.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** Main and plugin.yml, Join, the board, chat and the lobby's protections. */
class ServerTest extends LobbyCase {

	@Test
	void enablingStartsEverythingAndDisablingSaysSo() throws Exception {
		assertTrue(printed("[console] " + Main.pr + "§aDas Lobbysystem wurde erfolgreich gestartet!"));
		for (String command : List.of("fly", "setup", "setvillager")) {
			assertNotNull(Main.getInstance().getCommand(command), command);
		}
		// B's team on A's board is still missing after 19 ticks and appears on the twentieth,
		// named 00001.
		run("join A", "perm B alphalobby.admin", "join B", "tick 19");
		assertNull(team("A", "B"));
		run("tick 1");
		assertEquals("00001", team("A", "B").getName());
		run("stop");
		assertTrue(printed("[console] " + Main.pr + "§cDas Lobbysystem wurde erfolgreich gestoppt!"));
		// Stopping clears the instance Main.getInstance() returns.
		assertNull(Main.getInstance());
	}

	@Test
	void joinSetsUpThePlayer() throws Exception {
		run("join A");
		StandInPlayer a = p("A");
		assertTrue(a.messages.isEmpty());
		// A join sets health and max health to 6, survival mode and regeneration, and sends no
		// message.
		assertEquals(6, a.getHealth());
		assertEquals(6, a.getMaxHealth());
		assertEquals(GameMode.SURVIVAL, a.getGameMode());
		assertEquals(PotionEffectType.REGENERATION, a.getActivePotionEffects().iterator().next().getType());
		assertEquals("§6§lDEINSERVER§7.§6§lNET", sidebar("A").get(0));
		assertEquals(Material.COMPASS, slot("A", 0).getType());
		assertEquals(Material.BLAZE_ROD, slot("A", 1).getType());
		assertEquals(Material.CHEST, slot("A", 7).getType());
		assertEquals(Material.SKULL_ITEM, slot("A", 8).getType());
	}

	@Test
	void theBoardShowsTheHighestRank() throws Exception {
		// A holds both owner and premium, and the board and team prefix show Owner, the higher; B
		// shows only Premium.
		run("perm A alphalobby.owner", "perm A alphalobby.premium", "perm B alphalobby.premium", "join B", "join A");
		assertTrue(sidebar("A").containsAll(List.of("  §8» §4A", "  §8» §4Owner")));
		assertTrue(sidebar("B").contains("  §8» §6Premium"));
		assertEquals("§4§lOWNER §8| §4", team("A", "A").getPrefix());
		assertEquals("§6", team("A", "B").getPrefix());
	}

	@Test
	void chatColoursTheNameByRank() throws Exception {
		// The name colour follows the rank held when the message is sent: youtuber gives §5,
		// adding owner gives §4.
		run("perm A alphalobby.youtuber", "join A", "join B", "say A Hallo");
		assertEquals("§5A §8»§7 Hallo", last("B"));
		run("perm A alphalobby.owner", "say A Hallo");
		assertEquals("§4A §8»§7 Hallo", last("B"));
	}

	@Test
	void nothingTakesDamage() throws Exception {
		run("join A");
		// Damage to a player is cancelled and health stays 6; damage to a villager, called
		// directly, is cancelled too.
		assertTrue(((Cancellable) run("damage A")).isCancelled());
		assertEquals(6, p("A").getHealth());
		EntityDamageEvent hit = new EntityDamageEvent(Bukkit.getWorld("world").spawnEntity(p("A").getLocation(), EntityType.VILLAGER), 1);
		Bukkit.getPluginManager().callEvent(hit);
		assertTrue(hit.isCancelled());
	}

	@Test
	void bowsNeverWearOtherItemsDo() throws Exception {
		run("join A");
		// The wear line damages the held item once; only the bow stays at durability 0, while the
		// compass goes to 1.
		p("A").getInventory().setItem(2, new ItemStack(Material.BOW));
		run("hold A 2", "wear A", "hold A 0", "wear A");
		assertEquals(0, slot("A", 2).getDurability());
		assertEquals(1, slot("A", 0).getDurability());
	}

	@Test
	void theLobbyIsProtectedOutsideBuildMode() throws Exception {
		// Disabled cancels breaking, placing, dropping and clicking in survival, so the compass
		// stays in slot 0.
		run("join A");
		List<String> actions = List.of("break A", "place A", "drop A", "click A 0");
		for (String action : actions) {
			assertTrue(((Cancellable) run(action)).isCancelled(), action);
		}
		assertEquals(Material.COMPASS, slot("A", 0).getType());
		// In creative Disabled cancels none of the four.
		run("mode A CREATIVE");
		for (String action : actions) {
			assertFalse(((Cancellable) run(action)).isCancelled(), action);
		}
	}

	@Test
	void clicksOnEmptySlotsOrUnnamedItemsDoNothing() throws Exception {
		run("perm A alphalobby.premium", "join A");
		// Slot 0 is empty and slot 1 holds an unnamed stick; each title is one the menu listeners
		// match on.
		for (String title : List.of("§8» §b§lExtras", "§8» §6§lKompass", "§8» §5§lEffekte")) {
			Inventory menu = Bukkit.createInventory(null, 9, title);
			menu.setItem(1, new ItemStack(Material.STICK));
			p("A").openInventory(menu);
			int before = StandInServer.output().size();
			run("click A 0", "click A 1");
			// Disabled cancels both clicks since the player is in survival; the output must hold
			// nothing else, so no listener may throw or reply, as the catch in Herzen_GADGETS
			// ensures for the Effekte title.
			assertEquals(List.of("[A] clicks slot 0: cancelled", "[A] clicks slot 1: cancelled"),
					StandInServer.output().subList(before, StandInServer.output().size()), title);
		}
	}
}

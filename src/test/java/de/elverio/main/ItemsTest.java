/*
 * Covers the hotbar items a joined player holds (compass in slot 0, hider in slot 1, Extras chest
 * in slot 7, friends skull in slot 8), the menus they open and the villager placed by /setvillager
 * that opens the effects menu. Each test joins players and acts through LobbyCase's console lines,
 * with clicks given as slot numbers of the open menu. Several tests end in creative because
 * Disabled lets clicks through there, so a cancelled menu click then shows the menus' own
 * listeners cancel it.
 */
package de.elverio.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import de.elverio.main.events.Move;
import standin.StandInServer;

/** The hotbar items, the menus they open, and the effects villager. */
class ItemsTest extends LobbyCase {

	@Test
	void theCompassTeleportsToTheStoredPlaces() throws Exception {
		List<String> keys = List.of("spawn", "game1", "game2", "game3", "game4");
		// Menu slots of spawn and games 1 to 4, in the order of the keys above.
		int[] slots = {22, 10, 11, 15, 16};
		run("perm A alphalobby.setup", "join A");
		for (int i = 0; i < 5; i++) {
			// Place i is stored at x = i, height 70, so each teleport can be told apart by X.
			run("move A " + i + " 70 0", "say A /set" + keys.get(i));
		}
		run("move A 50 64 50", "hold A 0");
		for (int i = 0; i < 5; i++) {
			// From 50 64 50 each menu slot must bring the player to that place's X at height 70.
			run("right A", "click A " + slots[i]);
			assertEquals(i, p("A").getLocation().getX(), keys.get(i));
			assertEquals(70, p("A").getLocation().getY(), keys.get(i));
		}
		assertTrue(printed("[A] hears ENDERMAN_TELEPORT"));
		// Slot 40 offers a mode in development: it only sends a message and closes the menu.
		run("right A", "click A 40");
		assertEquals(Main.pr + "§cDieser Spielmodus befindet sich aktuell in der Entwicklung...", last("A"));
		assertNull(p("A").getOpenView());
		run("mode A CREATIVE", "right A");
		assertTrue(((Cancellable) run("click A 22")).isCancelled());
	}

	@Test
	void theCompassGoesNowhereBeforeAnythingWasSet() throws Exception {
		// No place was stored, so clicking spawn leaves the player at x 9 and plays no teleport
		// sound.
		run("join A", "move A 9 64 9", "hold A 0", "right A", "click A 22");
		assertEquals(9, p("A").getLocation().getX());
		assertFalse(printed("[A] hears ENDERMAN_TELEPORT"));
	}

	@Test
	void theHiderHidesEveryoneAndLaterJoiners() throws Exception {
		// The hider hides B from A and swaps the blaze rod for a stick; C, joining later, is
		// hidden from A only, while B still sees C.
		run("join A", "join B", "hold A 1", "right A");
		assertFalse(p("A").canSee(p("B")));
		assertEquals(Material.STICK, slot("A", 1).getType());
		run("join C");
		assertFalse(p("A").canSee(p("C")));
		assertTrue(p("B").canSee(p("C")));
		// The second use shows everyone again, D joining afterwards included, and gives back the
		// blaze rod.
		run("right A", "join D");
		assertTrue(p("A").canSee(p("B")));
		assertTrue(p("A").canSee(p("D")));
		assertEquals(Material.BLAZE_ROD, slot("A", 1).getType());
	}

	@Test
	void theFriendsItemIsInDevelopment() throws Exception {
		run("join A", "hold A 8", "right A");
		assertEquals(Main.pr + "§cDas Freundesystem befindet sich aktuell in der Entwicklung...", last("A"));
		assertTrue(printed("[A] hears ANVIL_LAND"));
		// The skull is swapped for a barrier after use.
		assertEquals(Material.BARRIER, slot("A", 8).getType());
	}

	@Test
	void theFriendsItemStaysWithinFifteenSeconds() throws Exception {
		// The two /build calls put the skull back in slot 8; a second right-click at once leaves
		// it there, so the swap is not repeated within fifteen seconds.
		run("perm A alphalobby.build", "join A", "hold A 8", "right A", "say A /build", "say A /build", "right A");
		assertEquals(Material.SKULL_ITEM, slot("A", 8).getType());
	}

	@Test
	void theExtrasMenuOpensForPremiumWithItsPages() throws Exception {
		// Right-clicking with empty slot 2 must not make any listener throw, which would print a
		// Could not pass line.
		run("perm A alphalobby.premium", "join A", "hold A 2", "right A", "hold A 7", "right A");
		assertFalse(StandInServer.output().stream().anyMatch(line -> line.startsWith("[server] Could not pass")));
		assertEquals("§8» §b§lExtras", menu("A").getName());
		assertTrue(printed("[A] hears CHEST_OPEN"));
		Map<Integer, String> pages = Map.of(10, "§8» §5Lederkappe", 19, "§8» §5Lederhemd", 28, "§8» §5Lederhose",
				37, "§8» §5Lederschuhe", 16, "§8» §5byStegi§7's Kopf", 25, "§8» §5Fluchtbogen");
		// Each page shows its first item in slot 2; slot 9 goes back to the overview, with Hüte in
		// slot 10 and Extras ablegen in slot 49.
		for (Map.Entry<Integer, String> page : pages.entrySet()) {
			run("click A " + page.getKey());
			assertEquals(page.getValue(), name(menu("A").getItem(2)));
			run("click A 9");
			assertEquals("§8» §5Hüte", name(menu("A").getItem(10)));
			assertEquals("§8» §cExtras ablegen", name(menu("A").getItem(49)));
		}
		run("mode A CREATIVE");
		assertTrue(((Cancellable) run("click A 10")).isCancelled());
	}

	@Test
	void othersGetTheNoticeAtMostOnceInTenSeconds() throws Exception {
		// Without the permission no menu opens; the notice fills three messages and the second
		// right-click, within ten seconds, adds none.
		run("join A", "hold A 7", "right A", "right A");
		assertNull(p("A").getOpenView());
		assertEquals(3, p("A").messages.size());
		assertTrue(p("A").messages.get(0).startsWith(NOTICE));
	}

	@Test
	void premiumPlusOpensTheExtrasToo() throws Exception {
		// alphalobby.premiumplus alone is enough to open the menu.
		run("perm A alphalobby.premiumplus", "join A", "hold A 7", "right A");
		assertEquals("§8» §b§lExtras", menu("A").getName());
	}

	@Test
	void theEffectsVillagerGivesTheHeartBootsToPremium() throws Exception {
		run("perm A alphalobby.setup", "perm A alphalobby.premium", "join A", "join B", "say A /setvillager", "villager A");
		assertEquals("§8» §5§lEffekte", menu("A").getName());
		// A, with the permission, gets red leather boots named Herz Schuhe from slot 2; B gets the
		// notice, a closed menu and no boots.
		run("click A 2", "villager B", "click B 2");
		LeatherArmorMeta boots = (LeatherArmorMeta) p("A").getInventory().getBoots().getItemMeta();
		assertEquals("§8» §5Herz §7Schuhe", boots.getDisplayName());
		assertEquals(Color.RED, boots.getColor());
		assertNull(p("B").getInventory().getBoots());
		assertNull(p("B").getOpenView());
		assertTrue(last("B").startsWith("§cDu kannst die Lobby-Extras"));
		// Herzen_GADGETS checks alphalobby.premium too, so B is not entered in Move.locs.
		assertFalse(Move.locs.containsKey(p("B")));
		run("mode A CREATIVE", "villager A");
		assertTrue(((Cancellable) run("click A 3")).isCancelled());
	}

	@Test
	void everyVillagersTradingIsCancelled() throws Exception {
		run("join A");
		// An unnamed villager spawned directly: the interaction is still cancelled and no menu
		// opens.
		Bukkit.getWorld("world").spawnEntity(p("A").getLocation(), EntityType.VILLAGER);
		assertTrue(((Cancellable) run("villager A")).isCancelled());
		assertNull(p("A").getOpenView());
	}

	@Test
	void theHeartBootsLeaveHearts() throws Exception {
		run("perm A alphalobby.setup", "perm A alphalobby.premium", "join A", "say A /setvillager", "villager A", "click A 2");
		// Index 1 because the /setvillager confirmation comes first; Herzen_GADGETS sends this
		// when it enters A in Move.locs.
		assertEquals(Main.pr + "Du trägst nun deine §5Herz Schuhe§7!", p("A").messages.get(1));
		run("move A 3 64 0", "move A 4 64 0");
		assertTrue(printed("[world] effect HEART at world 3.0 64.0 0.0 (yaw 0.0, pitch 0.0)"));
	}

	@Test
	void extrasAblegenTakesOffWhatTheExtrasPutOn() throws Exception {
		// A wears the heart boots and the Lederkappe, then uses the Vitaminbombe and takes the
		// bow, so there is something to take off in every place checked below.
		run("perm A alphalobby.setup", "perm A alphalobby.premium", "join A", "say A /setvillager", "villager A", "click A 2",
				"hold A 7", "right A", "click A 10", "click A 2");
		gadget("A", 6);
		run("right A");
		gadget("A", 2);
		run("hold A 7", "right A", "click A 49");
		// Slot 49 removes helmet, boots, slots 6 and 13, the Move.locs entry and every effect but
		// Join's regeneration, restores the hotbar with the blaze rod and closes the menu.
		PlayerInventory inventory = p("A").getInventory();
		assertNull(inventory.getHelmet());
		assertNull(inventory.getBoots());
		assertNull(inventory.getItem(6));
		assertNull(inventory.getItem(13));
		assertFalse(Move.locs.containsKey(p("A")));
		assertEquals(List.of(PotionEffectType.REGENERATION), p("A").getActivePotionEffects().stream().map(PotionEffect::getType).toList());
		assertEquals(Material.COMPASS, inventory.getItem(0).getType());
		assertEquals(Material.BLAZE_ROD, inventory.getItem(1).getType());
		assertEquals(Material.CHEST, inventory.getItem(7).getType());
		assertEquals(Material.SKULL_ITEM, inventory.getItem(8).getType());
		assertNull(p("A").getOpenView());
	}
}

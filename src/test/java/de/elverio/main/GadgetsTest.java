/*
 * Drives the Extras menu and the gadgets: a player with alphalobby.premium right-clicks the chest
 * in slot 7, picks a page and an item, and the tests check the armour worn, the item put in slot
 * 6, potion effects and cooldowns, and what the Enterhaken, Fluchtbogen and Pseudo-TNT do when
 * used. LobbyCase's gadget helper opens page 25, clicks the given slot and then holds slot 6, so
 * every later right-click uses the chosen gadget. A player without the permission is expected to
 * get NOTICE and nothing put on.
 */
package de.elverio.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import de.elverio.main.items.Extras;

/** What the Extras pages put on and hand out, and the gadgets at work. */
class GadgetsTest extends LobbyCase {

	/**
	 * Gives the active effect of that type or null, so a missing effect fails at getAmplifier or
	 * getDuration.
	 */
	PotionEffect effect(String name, PotionEffectType type) {
		return p(name).getActivePotionEffects().stream().filter(effect -> effect.getType() == type).findFirst().orElse(null);
	}

	@Test
	void thePagesDressThePlayer() throws Exception {
		// Pages 10, 19, 28 and 37 each put on one piece with slot 3; the menu is reopened from
		// slot 7 each round, and the message is that of the boots, chosen last.
		run("perm A alphalobby.premium", "join A", "hold A 7");
		for (int page : new int[] {10, 19, 28, 37}) {
			run("right A", "click A " + page, "click A 3");
		}
		PlayerInventory inventory = p("A").getInventory();
		assertEquals(Material.CHAINMAIL_HELMET, inventory.getHelmet().getType());
		assertEquals(Material.CHAINMAIL_CHESTPLATE, inventory.getChestplate().getType());
		assertEquals(Material.CHAINMAIL_LEGGINGS, inventory.getLeggings().getType());
		assertEquals(Material.CHAINMAIL_BOOTS, inventory.getBoots().getType());
		assertEquals(Main.pr + "Du trägst nun deine §5Kettenschuhe§7!", last("A"));
	}

	@Test
	void othersGetTheNoticeOnEveryPage() throws Exception {
		run("join A");
		for (int page : new int[] {10, 19, 28, 37, 16, 25}) {
			// Opens the menu directly, since the chest item refuses players without the permission
			// and sends the notice before any page could be clicked.
			Extras.extras(p("A"));
			run("click A " + page, "click A 2");
			// The notice must be the third message from the end, so two more lines follow it, and
			// the menu is closed.
			assertTrue(p("A").messages.get(p("A").messages.size() - 3).startsWith(NOTICE), "page " + page);
			assertNull(p("A").getOpenView());
		}
		PlayerInventory inventory = p("A").getInventory();
		assertNull(inventory.getHelmet());
		assertNull(inventory.getChestplate());
		assertNull(inventory.getLeggings());
		assertNull(inventory.getBoots());
		assertNull(inventory.getItem(6));
	}

	@Test
	void theMaskenPageHasTenHeads() throws Exception {
		List<String> owners = List.of("byStegi", "GommeHD", "rewinside", "Paluten", "GermanLetsPlay", "ungespielt", "SturmwaffelHD",
				"earliboy", "PXLWLF", "MrMoregame");
		// The ten heads fill slots 2 to 6 and 11 to 15; each click must put on the head whose
		// owner is at the same index of the list.
		int[] slots = {2, 3, 4, 5, 6, 11, 12, 13, 14, 15};
		run("perm A alphalobby.premium", "join A", "hold A 7");
		for (int i = 0; i < 10; i++) {
			run("right A", "click A 16", "click A " + slots[i]);
			assertEquals(owners.get(i), ((SkullMeta) p("A").getInventory().getHelmet().getItemMeta()).getOwner());
		}
	}

	@Test
	void gadgetsGoIntoSlotSix() throws Exception {
		run("perm A alphalobby.premium", "join A");
		// Slot 2 gives the bow with an arrow in slot 13; slots 3 to 6 replace slot 6 with rod,
		// slime ball, TNT and melon and leave slot 13 empty.
		gadget("A", 2);
		assertEquals(Material.BOW, slot("A", 6).getType());
		assertEquals(Material.ARROW, slot("A", 13).getType());
		Material[] others = {Material.FISHING_ROD, Material.SLIME_BALL, Material.TNT, Material.MELON};
		for (int i = 0; i < 4; i++) {
			gadget("A", 3 + i);
			assertEquals(others[i], slot("A", 6).getType());
			assertNull(slot("A", 13));
		}
	}

	@Test
	void sprungkraftJumpsForFifteenSecondsOnce() throws Exception {
		run("perm A alphalobby.premium", "join A");
		gadget("A", 4);
		run("right A");
		// Amplifier 8 for 300 ticks, which is 15 seconds at 20 ticks per second.
		assertEquals(8, effect("A", PotionEffectType.JUMP).getAmplifier());
		assertEquals(300, effect("A", PotionEffectType.JUMP).getDuration());
		run("tick 10", "right A");
		assertEquals(Main.pr + "Deine §5Sprungkraft §7ist bereits §aaktiviert§7!", last("A"));
		// 290 is 300 minus the 10 ticks waited, proving the refused second use did not renew the
		// effect.
		assertEquals(290, effect("A", PotionEffectType.JUMP).getDuration());
	}

	@Test
	void vitaminbombeSpeedsForFifteenSecondsOnce() throws Exception {
		run("perm A alphalobby.premium", "join A");
		gadget("A", 6);
		run("right A");
		// The melon gives Speed with amplifier 2 for 300 ticks; the instant second use is refused.
		assertEquals(2, effect("A", PotionEffectType.SPEED).getAmplifier());
		assertEquals(300, effect("A", PotionEffectType.SPEED).getDuration());
		run("right A");
		assertEquals(Main.pr + "Die §5Vitaminbombe §7ist bereits §aaktiviert§7!", last("A"));
	}

	@Test
	void theFluchtbogenTeleportsWhereTheArrowLands() throws Exception {
		run("perm A alphalobby.premium", "join A");
		gadget("A", 2);
		Location view = p("A").getLocation();
		// The yaw is set to 90 before the shot so the assertion below shows the teleport keeps the
		// player's facing.
		view.setYaw(90);
		p("A").teleport(view);
		// Slot 13 is emptied first so that the arrow given back after landing can be seen.
		p("A").getInventory().setItem(13, null);
		run("arrow A 10 64 -3");
		assertEquals(10, p("A").getLocation().getX());
		assertEquals(-3, p("A").getLocation().getZ());
		assertEquals(90, p("A").getLocation().getYaw());
		assertEquals(Material.ARROW, slot("A", 13).getType());
	}

	@Test
	void theFluchtbogenLeavesOthersWhereTheyAre() throws Exception {
		run("join A", "arrow A 10 64 -3");
		// Without the permission there is no teleport from 0 64 0 and no arrow is given.
		assertEquals(0, p("A").getLocation().getX());
		assertNull(slot("A", 13));
	}

	@Test
	void theEnterhakenPullsTowardTheHook() throws Exception {
		run("perm A alphalobby.premium", "join A");
		gadget("A", 3);
		// Enterhaken_GADGETS pulls by (hook minus player) times 0.1: (10,64,0) minus (0,64,0) is
		// (10,0,0), giving velocity (1,0,0), so only X is non-zero.
		run("fish A 10 64 0");
		assertTrue(p("A").getVelocity().getX() > 0);
		assertEquals(0, p("A").getVelocity().getY());
		assertEquals(0, p("A").getVelocity().getZ());
		assertTrue(printed("[A] hears BAT_TAKEOFF"));
	}

	@Test
	void fishingWithoutTheEnterhakenPullsNoOne() throws Exception {
		// An ordinary rod fails Enterhaken's display name check, so velocity stays zero.
		run("join A", "fish A 10 64 0");
		assertEquals(0, p("A").getVelocity().getX());
	}

	@Test
	void pseudoTntExplodesHarmlesslyThenWaits() throws Exception {
		run("perm A alphalobby.premium", "join A");
		gadget("A", 5);
		// PseudoTNT_GADGETS cancels the right-click and plays only the effect and sound at the
		// player's spot, 0 64 0.
		assertTrue(((Cancellable) run("right A")).isCancelled());
		assertTrue(printed("[world] effect EXPLOSION_HUGE at world 0.0 64.0 0.0 (yaw 0.0, pitch 0.0)"));
		assertTrue(printed("[world] sound EXPLODE at world 0.0 64.0 0.0 (yaw 0.0, pitch 0.0)"));
		// The second use comes within 15000 ms of the first, so it is refused; the TNT stays in
		// slot 6 because the cancel kept it from being placed.
		run("right A");
		assertEquals(Main.pr + "Dein §5Pseudo-TNT §7ist noch nicht wieder §cbereit§7!", last("A"));
		assertEquals(Material.TNT, slot("A", 6).getType());
	}
}

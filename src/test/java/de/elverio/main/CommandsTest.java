/*
 * Drives each lobby command through LobbyCase's console lines, as a player with or without the
 * needed permission and once from a bare console sender, then checks game mode, hotbar items,
 * flight, the places stored in locations.yml and the villagers spawned. LobbyCase deletes
 * locations.yml before each test, so only a test that runs a set command finds the file. The
 * villager tests read entities from the world named "world" and expect it to hold none before the
 * command runs.
 */
package de.elverio.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.Test;

import standin.StandInWorld;

/** /build, /setspawn and /setgame1-4, /setup, /fly, /setvillager. */
class CommandsTest extends LobbyCase {

	/**
	 * The set commands write here; each place is a capitalised key with X, Y, Z and WeltName below
	 * it, as the assertions read them.
	 */
	static final File LOCATIONS = new File("plugins/AlphaLobby/locations.yml");

	/**
	 * Lists what has been spawned in the world, so the villager tests can find the new villager or
	 * prove none was made.
	 */
	List<? extends Entity> entities() {
		return ((StandInWorld) Bukkit.getWorld("world")).getEntities();
	}

	@Test
	void buildTogglesBuildMode() throws Exception {
		// From survival, /build gives creative with slot 0 empty; the second /build goes back to
		// survival and refills slots 0, 1, 7 and 8.
		run("perm A alphalobby.build", "join A", "say A /build");
		assertEquals(GameMode.CREATIVE, p("A").getGameMode());
		assertNull(slot("A", 0));
		run("say A /build");
		assertEquals(GameMode.SURVIVAL, p("A").getGameMode());
		assertEquals(Material.COMPASS, slot("A", 0).getType());
		assertEquals(Material.STICK, slot("A", 1).getType());
		assertEquals(Material.CHEST, slot("A", 7).getType());
		assertEquals(Material.SKULL_ITEM, slot("A", 8).getType());
		// Shows /build reached its executor instead of getting an unknown-command reply.
		assertFalse(p("A").messages.contains("Unknown command."));
	}

	@Test
	void buildStartsFromAdventureAndLeavesSpectatorAlone() throws Exception {
		// Adventure counts as not creative, so /build switches to creative; spectator is neither
		// mode, and /build leaves it unchanged.
		run("perm A alphalobby.build", "join A", "mode A ADVENTURE", "say A /build");
		assertEquals(GameMode.CREATIVE, p("A").getGameMode());
		run("mode A SPECTATOR", "say A /build");
		assertEquals(GameMode.SPECTATOR, p("A").getGameMode());
	}

	@Test
	void setspawnAndSetgameStoreThePosition() throws Exception {
		// All five set commands run from the one spot 3 65 4, so every key must hold those
		// coordinates.
		run("perm A alphalobby.setup", "join A", "move A 3 65 4");
		for (String key : List.of("spawn", "game1", "game2", "game3", "game4")) {
			run("say A /set" + key);
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(LOCATIONS);
		for (String key : List.of("Spawn", "Game1", "Game2", "Game3", "Game4")) {
			assertEquals(3, cfg.getDouble(key + ".X"), key);
			assertEquals(65, cfg.getDouble(key + ".Y"), key);
			assertEquals(4, cfg.getDouble(key + ".Z"), key);
			assertEquals("world", cfg.getString(key + ".WeltName"), key);
		}
		// One confirmation per command; index 2 is the third command, /setgame2, whose message
		// names Nr.2.
		assertEquals(5, p("A").messages.size());
		assertEquals(Main.pr + "Du hast erfolgreich §cSpielmodus Nr.2 §7gesetzt!", p("A").messages.get(2));
	}

	@Test
	void setupShowsTheGuideOnlyWithoutArguments() throws Exception {
		// Plain /setup prints seven lines, the fourth naming /setspawn; with an argument nothing
		// is added and the count stays at seven.
		run("perm A alphalobby.setup", "join A", "say A /setup");
		assertEquals(7, p("A").messages.size());
		assertEquals("§e§l1. §c/setspawn", p("A").messages.get(3));
		run("say A /setup now");
		assertEquals(7, p("A").messages.size());
	}

	@Test
	void flyToggles() throws Exception {
		// The player is put in the air by hand so the second /fly shows Fly_CMD also lands them
		// with setFlying(false), not only taking away allowed flight.
		run("perm A alphalobby.fly", "join A", "say A /fly");
		assertTrue(p("A").getAllowFlight());
		p("A").setFlying(true);
		run("say A /fly");
		assertFalse(p("A").getAllowFlight());
		assertFalse(p("A").isFlying());
		assertEquals(Main.pr + "Du hast den Flugmodus §cdeaktiviert§7!", last("A"));
	}

	@Test
	void setvillagerPlacesTheEffectsVillagerWhereThePlayerStands() throws Exception {
		// SetVillager_CMD spawns at p.getLocation(), so X and Z match the move to 5 64 7.
		run("perm A alphalobby.setup", "join A", "move A 5 64 7", "say A /setvillager");
		Entity villager = entities().get(0);
		assertEquals("§8» §5Effekte", villager.getCustomName());
		assertEquals(5, villager.getLocation().getX());
		assertEquals(7, villager.getLocation().getZ());
	}

	@Test
	void everyCommandRefusesPlayersWithoutItsPermission() throws Exception {
		// The list is cleared before each command, so it must hold exactly Main.noperm and nothing
		// more.
		run("join A");
		for (String command : List.of("/build", "/setspawn", "/setgame1", "/setup", "/fly", "/setvillager")) {
			p("A").messages.clear();
			run("say A " + command);
			assertEquals(List.of(Main.noperm), p("A").messages, command);
		}
		// Nothing changed: still survival, no locations file, no flight, no entity.
		assertEquals(GameMode.SURVIVAL, p("A").getGameMode());
		assertFalse(LOCATIONS.exists());
		assertFalse(p("A").getAllowFlight());
		assertTrue(entities().isEmpty());
	}

	/**
	 * A sender with every permission that is not a Player, so the instanceof check in each command
	 * is all that stops it.
	 */
	@Test
	void theConsoleGetsNothing() {
		List<String> got = new ArrayList<>();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				got.add(message);
			}

			public String getName() {
				return "CONSOLE";
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		for (String command : List.of("fly", "setup", "setvillager")) {
			// Calls the registered command directly, skipping the console line parser; Fly_CMD and
			// SetVillager_CMD return before sending anything.
			Main.getInstance().getCommand(command).execute(console, command, new String[0]);
		}
		assertTrue(got.isEmpty());
		assertTrue(entities().isEmpty());
	}
}

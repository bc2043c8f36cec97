package de.elverio.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.BeforeEach;

import standin.Console;
import standin.StandInPlayer;
import standin.StandInScoreboard;
import standin.StandInServer;

/** Each test starts the stand-in server with the plug-in loaded from plugin.yml and drives it with console lines. */
abstract class LobbyCase {

	static final String NOTICE = "§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://";

	Console console;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(Path.of("plugins/AlphaLobby/locations.yml"));
		console = new Console();
	}

	/** Runs the lines and returns the event of the last one. */
	Event run(String... lines) throws InterruptedException {
		Event last = null;
		for (String line : lines) {
			last = console.run(line);
		}
		return last;
	}

	StandInPlayer p(String name) {
		return console.player(name);
	}

	String last(String name) {
		List<String> messages = p(name).messages;
		return messages.get(messages.size() - 1);
	}

	ItemStack slot(String name, int slot) {
		return p(name).getInventory().getItem(slot);
	}

	Inventory menu(String name) {
		return p(name).getOpenView().getTopInventory();
	}

	static String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	static boolean printed(String line) {
		return StandInServer.output().contains(line);
	}

	List<String> sidebar(String name) {
		return ((StandInScoreboard) p(name).getScoreboard()).sidebar();
	}

	Team team(String viewer, String entry) {
		return ((StandInScoreboard) p(viewer).getScoreboard()).teamOf(entry);
	}

	/** Chooses the gadget in that slot of the Gadgets page and holds it. */
	void gadget(String name, int slot) throws InterruptedException {
		run("hold " + name + " 7", "right " + name, "click " + name + " 25", "click " + name + " " + slot, "hold " + name + " 6");
	}
}

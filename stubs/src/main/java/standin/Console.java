// Stand-in for a Bukkit 1.8 server's console (see README): starts the server with the plug-in and
// turns each line typed on standard input into what a player or the server does.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Console {

	static final String LINES = "join NAME | perm NAME NODE | mode NAME MODE | say NAME TEXT | hold NAME SLOT | right NAME | left NAME"
			+ " | click NAME SLOT | move NAME X Y Z | villager NAME | arrow NAME X Y Z | fish NAME X Y Z | damage NAME | wear NAME"
			+ " | break NAME | place NAME | drop NAME | tick N | wait SECONDS | show NAME | stop";

	public final StandInServer server = new StandInServer();

	/** Starts the server and enables the plug-in found on this classpath. */
	public Console() throws Exception {
		Bukkit.setServer(server);
		server.load(Console.class.getClassLoader());
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		boolean echo = System.console() == null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (echo) {
				StandInServer.log("> " + line);
			}
			try {
				console.run(line);
			} catch (RuntimeException e) {
				StandInServer.log("cannot run \"" + line + "\": " + e + "; lines: " + LINES);
			}
			if (line.trim().equals("stop")) {
				return;
			}
		}
		console.run("stop");
	}

	public StandInPlayer player(String name) {
		return server.players.get(name);
	}

	/** Runs one console line and returns the event it fired, if any. */
	public Event run(String line) throws InterruptedException {
		String[] words = line.trim().split(" +", 3);
		switch (words[0]) {
			case "":
				return null;
			case "tick":
				server.tick(Integer.parseInt(words[1]));
				return null;
			case "wait":
				Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
				return null;
			case "stop":
				server.disable();
				return null;
			case "join":
				return join(words[1]);
			case "perm":
				server.permissions.computeIfAbsent(words[1], name -> new HashSet<>()).add(words[2]);
				StandInServer.log("[" + words[1] + "] has the permission " + words[2]);
				return null;
			default:
		}
		StandInPlayer p = words.length > 1 ? player(words[1]) : null;
		if (p == null) {
			StandInServer.log(words.length > 1 ? "no player " + words[1] + " is online" : "lines: " + LINES);
			return null;
		}
		String rest = words.length > 2 ? words[2] : "";
		switch (words[0]) {
			case "mode":
				p.setGameMode(GameMode.valueOf(rest.toUpperCase()));
				return null;
			case "say":
				return rest.startsWith("/") ? command(p, rest) : chat(p, rest);
			case "hold":
				p.getInventory().setHeldItemSlot(Integer.parseInt(rest));
				p.say("holds " + p.getItemInHand());
				return null;
			case "right":
			case "left":
				ItemStack held = p.getInventory().getItem(p.getInventory().getHeldItemSlot());
				return call(new PlayerInteractEvent(p, words[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR, held));
			case "click":
				return click(p, Integer.parseInt(rest));
			case "move":
				Location to = at(rest);
				to.setYaw(p.getLocation().getYaw());
				to.setPitch(p.getLocation().getPitch());
				PlayerMoveEvent move = call(new PlayerMoveEvent(p));
				if (!move.isCancelled()) {
					p.moveTo(to);
				}
				return move;
			case "villager":
				StandInEntity villager = server.world.nearestVillager(p.getLocation());
				if (villager == null) {
					StandInServer.log("there is no villager");
					return null;
				}
				return report(p, "trades with the villager", call(new PlayerInteractEntityEvent(p, villager)));
			case "arrow":
				return call(new ProjectileHitEvent(new StandInEntity.ArrowEntity(at(rest), p)));
			case "fish":
				return call(new PlayerFishEvent(p, new StandInEntity.HookEntity(at(rest), p), PlayerFishEvent.State.IN_GROUND));
			case "damage":
				EntityDamageEvent damage = report(p, "is hurt", call(new EntityDamageEvent(p, 1)));
				if (!damage.isCancelled()) {
					// Health may fall to zero or below here; nothing dies and no death follows,
					// unlike a server.
					p.setHealth(p.getHealth() - damage.getDamage());
				}
				return damage;
			case "wear":
				ItemStack item = p.getItemInHand();
				PlayerItemDamageEvent wear = report(p, "wears " + item.getType(), call(new PlayerItemDamageEvent(p, item, 1)));
				if (!wear.isCancelled()) {
					// Durability only grows; an item worn past its maximum is not broken and
					// removed as on a server.
					item.setDurability((short) (item.getDurability() + wear.getDamage()));
				}
				return wear;
			case "break":
				return report(p, "breaks a block", call(new BlockBreakEvent(p)));
			case "place":
				return report(p, "places a block", call(new BlockPlaceEvent(p)));
			case "drop":
				PlayerDropItemEvent drop = report(p, "drops " + p.getItemInHand(), call(new PlayerDropItemEvent(p)));
				if (!drop.isCancelled()) {
					// The whole held stack goes, where a server's drop key drops one item unless
					// the whole stack is chosen.
					p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
				}
				return drop;
			case "show":
				p.show();
				return null;
			default:
				StandInServer.log("lines: " + LINES);
				return null;
		}
	}

	private Event join(String name) {
		// Every join starts at 0, 64, 0 in the one world, where a server puts the player where
		// they last were or at spawn.
		StandInPlayer p = new StandInPlayer(name, new Location(server.world, 0, 64, 0),
				server.permissions.computeIfAbsent(name, key -> new HashSet<>()));
		server.players.put(name, p);
		PlayerJoinEvent join = call(new PlayerJoinEvent(p, "§e" + name + " joined the game."));
		if (join.getJoinMessage() != null) {
			server.players.values().forEach(on -> on.sendMessage(join.getJoinMessage()));
		}
		return join;
	}

	/** A command goes out as PlayerCommandPreprocessEvent first; the plug-in's command runs only if nothing cancelled it. */
	private Event command(StandInPlayer p, String text) {
		PlayerCommandPreprocessEvent event = call(new PlayerCommandPreprocessEvent(p, text));
		if (!event.isCancelled()) {
			// The typed text is dispatched, not event.getMessage(), so a handler that rewrites the
			// command changes nothing here, unlike Bukkit.
			String[] parts = text.substring(1).split(" +");
			PluginCommand command = server.getPluginCommand(parts[0]);
			if (command == null) {
				p.sendMessage("Unknown command.");
			} else {
				command.execute(p, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
			}
		}
		return event;
	}

	private Event chat(StandInPlayer p, String text) {
		AsyncPlayerChatEvent event = call(new AsyncPlayerChatEvent(p, text));
		if (!event.isCancelled()) {
			// The event fires on the console thread, not asynchronously as on a server, and the
			// line goes to every online player instead of the event's recipients.
			String line = String.format(event.getFormat(), p.getDisplayName(), event.getMessage());
			server.players.values().forEach(on -> on.sendMessage(line));
		}
		return event;
	}

	/** A click in the open menu, or in the player's own inventory when none is open; if nothing cancels it, the item is taken. */
	private Event click(StandInPlayer p, int slot) {
		InventoryView view = p.getOpenView() != null ? p.getOpenView() : new InventoryView(p, p.getInventory());
		InventoryClickEvent event = report(p, "clicks slot " + slot, call(new InventoryClickEvent(view, slot)));
		ItemStack taken = view.getTopInventory().getItem(slot);
		if (!event.isCancelled() && taken != null) {
			view.getTopInventory().setItem(slot, null);
			p.say("takes " + taken);
		}
		return event;
	}

	private Location at(String xyz) {
		String[] c = xyz.split(" +");
		return new Location(server.world, Double.parseDouble(c[0]), Double.parseDouble(c[1]), Double.parseDouble(c[2]));
	}

	private <E extends Event> E call(E event) {
		server.callEvent(event);
		return event;
	}

	private <E extends Event & Cancellable> E report(StandInPlayer p, String what, E event) {
		p.say(what + (event.isCancelled() ? ": cancelled" : ""));
		return event;
	}
}

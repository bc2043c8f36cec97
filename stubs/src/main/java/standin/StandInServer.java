// Stand-in for a Bukkit 1.8 server (see README): loads the plug-in, runs its events, commands and tasks.
package standin;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, ScoreboardManager {

	final StandInWorld world = new StandInWorld("world");
	final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	/** The permissions the admin gave, by player name, online or not. */
	final Map<String, Set<String>> permissions = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			log("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	private JavaPlugin plugin;
	private long currentTick;

	private static final List<String> OUTPUT = new ArrayList<>();

	public StandInServer() {
		OUTPUT.clear();
	}

	/** Everything a player or the console sees or hears goes out here. */
	static void log(String line) {
		OUTPUT.add(line);
		System.out.println(line);
	}

	/** The lines this server printed so far. */
	public static List<String> output() {
		return OUTPUT;
	}

	/** Loads the plug-in as a server does: plugin.yml from its classpath names the main class and the commands. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Object declared = description.get("commands");
		// Only each command's usage is read; its aliases, permission and description are ignored,
		// unlike Bukkit.
		if (declared instanceof Map) {
			((Map<String, Map<String, Object>>) declared).forEach((name, options) -> commands.put(name.toLowerCase(),
					new PluginCommand(name, options == null ? null : (String) options.get("usage"))));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		// Listeners and scheduled tasks stay registered, unlike Bukkit, which unregisters a
		// disabled plug-in's listeners and cancels its tasks.
		plugin.onDisable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only methods declared on the listener's own class are found, while Bukkit also takes
		// inherited public handler methods.
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Handler(listener, method));
			}
		}
	}

	/** Every handler for the event runs, cancelled or not; one that throws is reported and the rest still run. */
	@Override
	public void callEvent(Event event) {
		// Handlers run in the order they were registered, and the priority and ignoreCancelled of
		// EventHandler are not read, unlike Bukkit, which orders handlers by priority and skips
		// ignoreCancelled ones once the event is cancelled.
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
					log("[server] Could not pass event " + event.getClass().getSimpleName() + " to "
							+ handler.listener.getClass().getSimpleName() + ": " + cause);
				}
			}
		}
	}

	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		// Tasks run only when tick is called, so nothing runs between console lines as it would on
		// a server's clock.
		Task scheduled = new Task(task, currentTick + Math.max(1, delay), Math.max(1, period));
		tasks.add(scheduled);
		return scheduled;
	}

	/** Lets ticks pass: due tasks run and potion effects wear off. */
	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			currentTick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.next == currentTick) {
					task.next += task.period;
					task.task.run();
				}
			}
			players.values().forEach(StandInPlayer::tickEffects);
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	@Override
	public Scoreboard getNewScoreboard() {
		return new StandInScoreboard();
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/** As on a server, a null name throws. */
	@Override
	public World getWorld(String name) {
		return name.equalsIgnoreCase(world.getName()) ? world : null;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped and any size is accepted, unlike Bukkit, which keeps the owner as
		// the holder and throws for a chest size that is not a multiple of 9.
		return new StandInInventory(title, size);
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	private record Handler(Listener listener, Method method) {
	}

	private static final class Task implements BukkitTask {
		final Runnable task;
		final long period;
		long next;

		Task(Runnable task, long next, long period) {
			this.task = task;
			this.next = next;
			this.period = period;
		}
	}
}

// Stand-in for a Bukkit 1.8 player (see README): records and prints what the plug-in does to them.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class StandInPlayer extends StandInEntity implements Player {

	/** Every message the player got, in order. */
	public final List<String> messages = new ArrayList<>();
	private final Set<String> permissions;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<Player> hidden = new LinkedHashSet<>();
	private final StandInInventory.OfPlayer inventory = new StandInInventory.OfPlayer(this);
	private final String name;
	private String displayName;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private double maxHealth = 20;
	private boolean allowFlight;
	private boolean flying;
	private Scoreboard scoreboard;
	private InventoryView view;

	StandInPlayer(String name, Location location, Set<String> permissions) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.permissions = permissions;
		this.displayName = name;
	}

	@Override
	String label() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		say("message: " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String node) {
		// Only nodes granted with a perm line count; Bukkit also grants permissions whose default
		// is true, and for operators those whose default is op.
		return permissions.contains(node);
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public InventoryView openInventory(Inventory menu) {
		view = new InventoryView(this, menu);
		// No InventoryOpenEvent is fired, and a menu already open is replaced without an
		// InventoryCloseEvent, unlike Bukkit.
		say("opens the menu \"" + menu.getName() + "\"");
		((StandInInventory) menu).filled(0, menu.getSize()).forEach(slot -> say("  " + slot));
		return view;
	}

	@Override
	public void closeInventory() {
		if (view != null) {
			// No InventoryCloseEvent is fired here, unlike Bukkit.
			view = null;
			say("menu closed");
		}
	}

	/** The open view, null when no menu is open. */
	public InventoryView getOpenView() {
		return view;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		// Flight is left as it was, while on a server creative mode allows flight and leaving it
		// takes flight away.
		gameMode = mode;
		say("game mode " + mode);
	}

	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		// Any value is accepted, where Bukkit throws for health below zero or above the maximum.
		this.health = health;
		say("health " + health);
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	@Override
	public void setMaxHealth(double health) {
		// Health stays as it is even above the new maximum, where Bukkit lowers it to fit.
		maxHealth = health;
		say("max health " + health);
	}

	/** As on a 1.8 server, an effect of a type the player already has is refused. */
	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		if (effects.containsKey(effect.getType())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		say("effect " + effect);
		return true;
	}

	@Override
	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			say("effect " + type + " removed");
		}
	}

	/** A copy, as on a server. */
	@Override
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	void tickEffects() {
		effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
		effects.values().removeIf(effect -> effect.getDuration() <= 0);
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			say("no longer sees " + player.getName());
		}
	}

	@Override
	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			say("sees " + player.getName() + " again");
		}
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// The location, volume and pitch are ignored.
		say("hears " + sound);
	}

	@Override
	public Scoreboard getScoreboard() {
		// Null until the plug-in sets one, where Bukkit gives the main scoreboard.
		return scoreboard;
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	/** Taking flight away also ends flying, as on a server. */
	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		say("flight " + (flight ? "allowed" : "not allowed"));
		if (!flight) {
			flying = false;
		}
	}

	public boolean isFlying() {
		return flying;
	}

	@Override
	public void setFlying(boolean value) {
		// Flying is set even when flight is not allowed, where Bukkit throws.
		flying = value;
		say(value ? "flies" : "stops flying");
	}

	/** The console's "show": everything about the player at once. */
	void show() {
		say("hotbar " + inventory.filled(0, 9));
		say("inventory " + inventory.filled(9, 36) + ", holds slot " + inventory.getHeldItemSlot());
		say("armour " + inventory.armour());
		say("menu " + (view == null ? "none" : "\"" + view.getTopInventory().getName() + "\""));
		say("effects " + effects.values());
		say("game mode " + gameMode + ", flight " + (allowFlight ? "allowed" : "not allowed") + (flying ? ", flying" : "")
				+ ", health " + health + "/" + maxHealth);
		say("at " + getLocation());
		List<String> hides = new ArrayList<>();
		hidden.forEach(player -> hides.add(player.getName()));
		say("hides " + hides);
		StandInScoreboard board = (StandInScoreboard) scoreboard;
		say("sidebar " + (board == null ? "none" : board.sidebar()));
		say("team " + (board == null ? "none" : board.teamOf(name)));
	}
}

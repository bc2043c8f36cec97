/*
 * Provides a teleport menu. Right-clicking the compass item from the join kit opens a six-row
 * inventory holding four game entries, a spawn entry and a placeholder. Clicks inside that menu
 * are cancelled and turned into teleports. Target locations are read from locations.yml on every
 * click, under sections named Spawn and Game1 to Game4. The menu is recognised only by its title,
 * which both the builder and the click handler take from GUI_Title.
 */
package de.elverio.main.items;

import de.elverio.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Compass implements Listener {

	/**
	 * This string titles the created inventory and also identifies it in onClick, so any other
	 * inventory with the same title would be handled as this menu.
	 */
	private static final String GUI_Title = "§8» §6§lKompass";
	
	/**
	 * Builds a fresh inventory on each call, so players never share one; 54 slots make six rows of
	 * nine. Gray panes fill the top row, the outer columns and the bottom three rows. Games 1 and
	 * 2 sit at slots 10 and 11, games 3 and 4 at 15 and 16, with red panes between them. Spawn is
	 * at 22 between red panes, and the placeholder is at 40.
	 */
	public static void compass(Player p) {
		// The inventory has no holder, so the title is the only thing that identifies it later.
		Inventory inv = Bukkit.createInventory(null, 54, GUI_Title);
		
		ItemStack Spawn = new ItemStack(Material.GOLDEN_APPLE);
		ItemMeta SpawnMeta = Spawn.getItemMeta();
		SpawnMeta.setDisplayName("§8» §6SPAWN §8• §7(Linksklick)");
		Spawn.setItemMeta(SpawnMeta);
		
		ItemStack Game1 = new ItemStack(Material.GRASS);
		ItemMeta Game1Meta = Game1.getItemMeta();
		Game1Meta.setDisplayName("§8» §cSpielmodus Nr.1 §8• §7(Linksklick)");
		Game1.setItemMeta(Game1Meta);
		
		ItemStack Game2 = new ItemStack(Material.BED);
		ItemMeta Game2Meta = Game1.getItemMeta();
		Game2Meta.setDisplayName("§8» §cSpielmodus Nr.2 §8• §7(Linksklick)");
		Game2.setItemMeta(Game2Meta);
		
		ItemStack Game3 = new ItemStack(Material.IRON_SWORD);
		ItemMeta Game3Meta = Game3.getItemMeta();
		Game3Meta.setDisplayName("§8» §cSpielmodus Nr.3 §8• §7(Linksklick)");
		Game3.setItemMeta(Game3Meta);
		
		ItemStack Game4 = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta Game4Meta = Game4.getItemMeta();
		Game4Meta.setDisplayName("§8» §cSpielmodus Nr.4 §8• §7(Linksklick)");
		Game4.setItemMeta(Game4Meta);
	
		// onClick answers a click on the barrier with an in-development message instead of a
		// teleport.
		ItemStack Soon = new ItemStack(Material.BARRIER);
		ItemMeta SoonMeta = Soon.getItemMeta();
		SoonMeta.setDisplayName("§8» §cSpoilerschutz §8• §b§lRELEASE §eXX§7.§eXX§7.§eXXXX");
		Soon.setItemMeta(SoonMeta);
		
		// Stained glass data values follow wool order, which is the reverse of dye order, hence 15
		// minus the dye data; the name holds only a colour code, so hovering shows no text.
		ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) (15-DyeColor.GRAY.getDyeData()));
		ItemMeta Glas1Meta = Glas1.getItemMeta();
		Glas1Meta.setDisplayName("§7");
		Glas1.setItemMeta(Glas1Meta);
		
		ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) (15-DyeColor.RED.getDyeData()));
		ItemMeta Glas2Meta = Glas2.getItemMeta();
		Glas2Meta.setDisplayName("§7");
		Glas2.setItemMeta(Glas2Meta);
		
		
		inv.setItem(0, Glas1);
		inv.setItem(1, Glas1);
		inv.setItem(2, Glas1);
		inv.setItem(3, Glas1);
		inv.setItem(4, Glas1);
		inv.setItem(5, Glas1);
		inv.setItem(6, Glas1);
		inv.setItem(7, Glas1);
		inv.setItem(8, Glas1);
		inv.setItem(9, Glas1);
		inv.setItem(10, Game1);
		inv.setItem(11, Game2);
		inv.setItem(12, Glas2);
		inv.setItem(13, Glas2);
		inv.setItem(14, Glas2);
		inv.setItem(15, Game3);
		inv.setItem(16, Game4);
		inv.setItem(17, Glas1);
		inv.setItem(18, Glas1);
		inv.setItem(19, Glas2);
		inv.setItem(20, Glas2);
		inv.setItem(21, Glas2);
		inv.setItem(22, Spawn);
		inv.setItem(23, Glas2);
		inv.setItem(24, Glas2);
		inv.setItem(25, Glas2);
		inv.setItem(26, Glas1);
		inv.setItem(27, Glas1);
		inv.setItem(28, Glas1);
		inv.setItem(29, Glas1);
		inv.setItem(30, Glas1);
		inv.setItem(31, Glas1);
		inv.setItem(32, Glas1);
		inv.setItem(33, Glas1);
		inv.setItem(34, Glas1);
		inv.setItem(35, Glas1);
		inv.setItem(36, Glas1);
		inv.setItem(37, Glas1);
		inv.setItem(38, Glas1);
		inv.setItem(39, Glas1);
		inv.setItem(40, Soon);
		inv.setItem(41, Glas1);
		inv.setItem(42, Glas1);
		inv.setItem(43, Glas1);
		inv.setItem(44, Glas1);
		inv.setItem(45, Glas1);
		inv.setItem(46, Glas1);
		inv.setItem(47, Glas1);
		inv.setItem(48, Glas1);
		inv.setItem(49, Glas1);
		inv.setItem(50, Glas1);
		inv.setItem(51, Glas1);
		inv.setItem(52, Glas1);
		inv.setItem(53, Glas1);
		p.openInventory(inv);
	}
	
	/**
	 * Reacts only to right clicks with an item whose display name equals the compass name set in
	 * Join. The item is checked first, so an empty hand returns before any meta is read, and left
	 * clicks do nothing.
	 */
	@EventHandler
	public void handleNavigatorOpener(PlayerInteractEvent e) {
		if(e.getItem() == null || !e.getItem().hasItemMeta()
				|| !("§8» §6Kompass §8• §7(Rechtsklick)".equals(e.getItem().getItemMeta().getDisplayName()))) {
			return;
		} else {
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				Player p = e.getPlayer();
				compass(p);
			}
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The cast assumes a player clicked; it sits outside the try, so the catch below does not
		// cover it.
		Player p = (Player) e.getWhoClicked();
		// Any exception in the click handling is swallowed without a message, for example a
		// NullPointerException when getCurrentItem returns null for a click outside the window.
		try {
		if(e.getInventory().getName().equals(GUI_Title)) {
			// Cancelling keeps items from being taken or moved on any click while this menu is the
			// top inventory, including clicks in the player's own inventory below.
			e.setCancelled(true);
			
			// Entries are told apart by material, not by slot. A click on a glass pane matches no
			// branch, so only the cancel applies, while a matching material clicked in the
			// player's own inventory triggers the same action.
			if(e.getCurrentItem().getType() == Material.GOLDEN_APPLE) {
				// The file is reloaded on every click, so edited locations take effect without a
				// restart.
				File file = new File("plugins//AlphaLobby//locations.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// A missing key gives null for the world name and 0.0 for each coordinate.
				String w = cfg.getString("Spawn.WeltName");
				double x = cfg.getDouble("Spawn.X");
				double y = cfg.getDouble("Spawn.Y");
				double z = cfg.getDouble("Spawn.Z");
				double yaw = cfg.getDouble("Spawn.Yaw");
				double pitch = cfg.getDouble("Spawn.Pitch");
				Location loc = new Location(Bukkit.getWorld(w),x,y,z);
				// Location stores yaw and pitch as floats, hence the casts from the doubles read
				// above.
				loc.setYaw((float) yaw);
				loc.setPitch((float) pitch);
				p.teleport(loc);
				// The location is read after the teleport, so the sound plays at the destination.
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 200, 200);
			} else
				if(e.getCurrentItem().getType() == Material.GRASS) {
					File file = new File("plugins//AlphaLobby//locations.yml");
					YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					String w = cfg.getString("Game1.WeltName");
					double x = cfg.getDouble("Game1.X");
					double y = cfg.getDouble("Game1.Y");
					double z = cfg.getDouble("Game1.Z");
					double yaw = cfg.getDouble("Game1.Yaw");
					double pitch = cfg.getDouble("Game1.Pitch");
					Location loc = new Location(Bukkit.getWorld(w),x,y,z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 200, 200);
			} else
				if(e.getCurrentItem().getType() == Material.BED) {
					File file = new File("plugins//AlphaLobby//locations.yml");
					YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					String w = cfg.getString("Game2.WeltName");
					double x = cfg.getDouble("Game2.X");
					double y = cfg.getDouble("Game2.Y");
					double z = cfg.getDouble("Game2.Z");
					double yaw = cfg.getDouble("Game2.Yaw");
					double pitch = cfg.getDouble("Game2.Pitch");
					Location loc = new Location(Bukkit.getWorld(w),x,y,z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 200, 200);
			} else
				if(e.getCurrentItem().getType() == Material.IRON_SWORD) {
					File file = new File("plugins//AlphaLobby//locations.yml");
					YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					String w = cfg.getString("Game3.WeltName");
					double x = cfg.getDouble("Game3.X");
					double y = cfg.getDouble("Game3.Y");
					double z = cfg.getDouble("Game3.Z");
					double yaw = cfg.getDouble("Game3.Yaw");
					double pitch = cfg.getDouble("Game3.Pitch");
					Location loc = new Location(Bukkit.getWorld(w),x,y,z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 200, 200);
			} else
				if(e.getCurrentItem().getType() == Material.EYE_OF_ENDER) {
					File file = new File("plugins//AlphaLobby//locations.yml");
					YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					String w = cfg.getString("Game4.WeltName");
					double x = cfg.getDouble("Game4.X");
					double y = cfg.getDouble("Game4.Y");
					double z = cfg.getDouble("Game4.Z");
					double yaw = cfg.getDouble("Game4.Yaw");
					double pitch = cfg.getDouble("Game4.Pitch");
					Location loc = new Location(Bukkit.getWorld(w),x,y,z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 200, 200);
			} else
				if(e.getCurrentItem().getType() == Material.BARRIER) {
					p.sendMessage(Main.pr + "§cDieser Spielmodus befindet sich aktuell in der Entwicklung...");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 100, 100);
					p.closeInventory();
			} 
		}
		} catch (Exception e2) {
			
		}
		
		
	}
}

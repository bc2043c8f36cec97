/*
 * Builds chest menus listing wearable armor, player heads, dyed boots and gadget items, and reacts
 * to the clicks made in them. A right click with the item named as the Extras chest opens the
 * 54-slot main menu for holders of either premium permission, while anyone else gets a denial
 * message at most once per 10 seconds, timed through the tcd map. Every menu, main and sub,
 * carries the same GUI_Title, and onClick recognises both the menu and the clicked button purely
 * by comparing these strings. It cancels the click, then opens a submenu, rebuilds the main menu,
 * or strips the extras and lays out the lobby hotbar again. No menu is stored; each one is built
 * from scratch on every open.
 */
package de.elverio.main.items;

import de.elverio.main.Main;
import de.elverio.main.events.Move;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Extras implements Listener {
	
	
	/**
	 * Maps a player name to the System.currentTimeMillis() value of the last denial message sent
	 * by handleExtrasOpener. It is written only when that message actually goes out, and nothing
	 * here removes entries, so a stamp stays under that name for as long as this listener instance
	 * lives.
	 */
	private HashMap<String, Long> tcd = new HashMap<String, Long>();
	
	/**
	 * Shared by the main menu and every submenu. onClick treats any inventory with exactly this
	 * title as one of these menus, so changing it here changes the match everywhere at once. The §
	 * sequences are Minecraft formatting codes and are part of the compared string.
	 */
	private static final String GUI_Title = "§8» §b§lExtras";

	/**
	 * Builds the 54-slot main menu (six rows of nine) and opens it for p, with fresh stacks on
	 * each call. A slot index is row times 9 plus column, both counted from zero, so slot 16 is
	 * row 1, column 7, and slot 49 is row 5, column 4, the middle of the bottom row. The null
	 * holder ties the inventory to no block or entity, so onClick recognises it by title alone.
	 * The back-arrow branch of onClick rebuilds this same layout inline, so a change here needs
	 * the same change there.
	 */
	public static void extras(Player p) {
		
		// add inventory
		Inventory inv = Bukkit.createInventory(null, 54, GUI_Title);
		
		// add Hut item
		ItemStack Hut = new ItemStack(Material.LEATHER_HELMET, 1);
		// The display name set here is the exact string onClick compares against to open the hats
		// submenu, so both must stay identical, colour codes included.
		ItemMeta HutMeta = Hut.getItemMeta();
		HutMeta.setDisplayName("§8» §5Hüte");
		// getItemMeta hands back a meta object that takes effect only once it is written back with
		// setItemMeta, which is why every button below ends with that call.
		Hut.setItemMeta(HutMeta);
		
		// add Hemd item
		ItemStack Hemd = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		// Matched by the chestplate branch of onClick.
		ItemMeta HemdMeta = Hemd.getItemMeta();
		HemdMeta.setDisplayName("§8» §5Hemden");
		Hemd.setItemMeta(HemdMeta);
		
		// add Hose item
		ItemStack Hose = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		// Matched by the leggings branch of onClick.
		ItemMeta HoseMeta = Hose.getItemMeta();
		HoseMeta.setDisplayName("§8» §5Hosen");
		Hose.setItemMeta(HoseMeta);
		
		// add Schuhe item
		ItemStack Schuhe = new ItemStack(Material.LEATHER_BOOTS, 1);
		// Matched by the boots branch of onClick.
		ItemMeta SchuheMeta = Schuhe.getItemMeta();
		SchuheMeta.setDisplayName("§8» §5Schuhe");
		Schuhe.setItemMeta(SchuheMeta);
		
		// add Spoilerschutz item
		ItemStack Soon = new ItemStack(Material.BARRIER);
		// No branch of onClick matches this name, so a click on it is only cancelled; the same
		// stack fills both slot 34 and slot 43.
		ItemMeta SoonMeta = Soon.getItemMeta();
		SoonMeta.setDisplayName("§8» §cSpoilerschutz");
		Soon.setItemMeta(SoonMeta);
		
		// add Masken item
		ItemStack Masken = new ItemStack(Material.SKULL_ITEM);
		// Matched by the heads branch of onClick.
		ItemMeta MaskenMeta = Masken.getItemMeta();
		MaskenMeta.setDisplayName("§8» §5Masken");
		Masken.setItemMeta(MaskenMeta);
		
		// add Effekte item
		ItemStack Effekte = new ItemStack(Material.FIREWORK);
		ItemMeta EffekteMeta = Effekte.getItemMeta();
		EffekteMeta.setDisplayName("§8» §5Effekte");
		Effekte.setItemMeta(EffekteMeta);
		
		// add Gadgets item
		ItemStack Gadgets = new ItemStack(Material.SNOW_BALL);
		// Matched by the gadgets branch of onClick.
		ItemMeta GadgetsMeta = Gadgets.getItemMeta();
		GadgetsMeta.setDisplayName("§8» §5Gadgets");
		Gadgets.setItemMeta(GadgetsMeta);
		
		// add Haustiere item
		ItemStack Pets = new ItemStack(Material.DRAGON_EGG);
		ItemMeta PetsMeta = Pets.getItemMeta();
		PetsMeta.setDisplayName("§8» §5Haustiere");
		Pets.setItemMeta(PetsMeta);
		
		// add Extras ablegen item
		ItemStack del = new ItemStack(Material.STAINED_CLAY, 1, (short) (15 - DyeColor.RED.getDyeData()));
		// STAINED_CLAY takes its colour from the data value. DyeColor.getDyeData is the dye item's
		// number, and block colours run in the opposite order, so 15 minus it gives the block
		// value; for RED, dye data 1 gives 14. A click on this button runs the strip branch of
		// onClick.
		ItemMeta delMeta = del.getItemMeta();
		delMeta.setDisplayName("§8» §cExtras ablegen");
		del.setItemMeta(delMeta);
		
		// add graue Glaser item
		ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
		// Gray pane, 15 minus gray dye data 8 giving 7, used as filler in every slot that holds no
		// button. Its name is only a colour code, so no item name text shows, and no branch of
		// onClick matches it.
		ItemMeta Glas1Meta = Glas1.getItemMeta();
		Glas1Meta.setDisplayName("§7");
		Glas1.setItemMeta(Glas1Meta);
		
		// add rote Glaser item
		ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
		// Red pane, data 14, placed one column inward from each button column in rows 1 to 4.
		ItemMeta Glas2Meta = Glas2.getItemMeta();
		Glas2Meta.setDisplayName("§7");
		Glas2.setItemMeta(Glas2Meta);
		
		// add all items to positions
		// Reihe 1
		inv.setItem(0, Glas1);
		// Row 1, slots 0 to 8, is gray filler from end to end.
		inv.setItem(1, Glas1);
		inv.setItem(2, Glas1);
		inv.setItem(3, Glas1);
		inv.setItem(4, Glas1);
		inv.setItem(5, Glas1);
		inv.setItem(6, Glas1);
		inv.setItem(7, Glas1);
		inv.setItem(8, Glas1);
		
		// Reihe 2
		inv.setItem(9, Glas1);
		// Column 1 of rows 1 to 4 holds the four armor buttons at 10, 19, 28 and 37, column 7 the
		// right-hand buttons at 16, 25, 34 and 43, and red panes sit at 11/15, 20/24, 29/33 and
		// 38/42.
		inv.setItem(10, Hut);
		inv.setItem(11, Glas2);
		inv.setItem(12, Glas1);
		inv.setItem(13, Glas1);
		inv.setItem(14, Glas1);
		inv.setItem(15, Glas2);
		inv.setItem(16, Masken);
		inv.setItem(17, Glas1);
		
		// Reihe 3
		inv.setItem(18, Glas1);
		inv.setItem(19, Hemd);
		inv.setItem(20, Glas2);
		inv.setItem(21, Glas1);
		inv.setItem(22, Glas1);
		inv.setItem(23, Glas1);
		inv.setItem(24, Glas2);
		inv.setItem(25, Gadgets);
		inv.setItem(26, Glas1);
		
		// Reihe 4
		inv.setItem(27, Glas1);
		inv.setItem(28, Hose);
		inv.setItem(29, Glas2);
		inv.setItem(30, Glas1);
		inv.setItem(31, Glas1);
		inv.setItem(32, Glas1);
		inv.setItem(33, Glas2);
		// Rows 3 and 4 both show the barrier item in their right-hand button slot, 34 and 43.
		inv.setItem(34, Soon);
		inv.setItem(35, Glas1);
		
		// Reihe 5
		inv.setItem(36, Glas1);
		inv.setItem(37, Schuhe);
		inv.setItem(38, Glas2);
		inv.setItem(39, Glas1);
		inv.setItem(40, Glas1);
		inv.setItem(41, Glas1);
		inv.setItem(42, Glas2);
		inv.setItem(43, Soon);
		inv.setItem(44, Glas1);
		
		// Reihe 6
		inv.setItem(45, Glas1);
		inv.setItem(46, Glas1);
		inv.setItem(47, Glas1);
		inv.setItem(48, Glas1);
		// Slot 49 is 5 * 9 + 4, the middle of the bottom row, and holds the red clay button that
		// strips the extras.
		inv.setItem(49, del);
		inv.setItem(50, Glas1);
		inv.setItem(51, Glas1);
		inv.setItem(52, Glas1);
		inv.setItem(53, Glas1);

		// open inventory
		p.openInventory(inv);
		
	}
	
	/**
	 * Opens the main menu when a player right clicks while holding the Extras chest item. The item
	 * is recognised only by its full display name, so any item carrying that exact name works, and
	 * left clicks and physical actions do nothing. Holders of either premium permission get the
	 * menu and a chest sound; everyone else gets a German denial message, rate limited per player
	 * name through tcd.
	 */
	@EventHandler
	public void handleExtrasOpener(PlayerInteractEvent e){
		Player p = e.getPlayer();
			// An empty hand gives a null item, so the null check must come first; hasItemMeta then
			// guards the meta read, and putting the literal on the left of equals also tolerates a
			// null display name.
			if(e.getItem() != null && e.getItem().hasItemMeta() && "§8» §bExtras §8• §7(Rechtsklick)".equals(e.getItem().getItemMeta().getDisplayName())) {
				// Covers right clicks into the air and at a block; this handler does not cancel
				// the event, so a block right click is left to any other handling.
				if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					// Either permission is enough. Neither is checked in onClick, so the menu
					// clicks themselves carry no permission check.
					if(p.hasPermission("alphalobby.premium") || p.hasPermission("alphalobby.premiumplus")) {
					extras(e.getPlayer());
					// Player.playSound plays only to this player's client, at volume 300 and pitch
					// 150.
					p.playSound(p.getLocation(), Sound.CHEST_OPEN, 300, 150);
					} else {
					// One timestamp serves both the cooldown comparison and the new stamp, so both
					// use the same instant.
					Long time = System.currentTimeMillis();
					// 10 second cooldown on the denial message
					if (tcd.containsKey(p.getName())) {
						// Worked through: a denial at t = 50000 stores 50000; a retry at 55000
						// sees 60000 > 55000 and returns silently; a retry at 60000 or later finds
						// the sum not greater, so the message goes out again and the new time is
						// stored.
						Long lastUse = tcd.get(p.getName());
						if (lastUse.longValue() + 10000L > time)
							return;
					}
					// Three messages are sent, the middle one empty so it shows as a blank chat
					// line; the \n inside the first string splits it over two lines.
					p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
					p.sendMessage("");
					p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
					// Stored only after sending, so the 10 seconds count from the last message
					// actually shown, not from the last attempt.
					tcd.put(p.getName(), time);
					}
				}
			}
	}
	
	// Checks if inventory matches then sets rest of click event (Inventory names, item names, etc.)
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Every click in an inventory titled GUI_Title is cancelled, then the clicked item's
		// display name picks the action: open one of seven submenus, rebuild the main menu, tell
		// the player pets are unavailable, or strip the extras. Submenus reuse the title, so their
		// clicks come back through here as well; the armor, heads, boots and gadget items inside
		// them match none of the names, so clicking them is only cancelled.
		Player p = (Player) e.getWhoClicked();

		// Any exception thrown in the body, such as from reading the meta of a clicked slot that
		// holds nothing, is caught by the empty catch at the end and handling of that click stops
		// there, after setCancelled may already have run.
		try {

		// getInventory is the top inventory of the open view, so while one of these menus is open,
		// clicks in the player's own lower inventory are cancelled too.
		if (e.getInventory().getName().equals(GUI_Title)) { // check if inventory title is Extras
			// Cancelling before any name check keeps every slot of these menus, filler panes
			// included, from being taken or moved, whichever branch follows.
			e.setCancelled(true);

			// The branches are separate ifs rather than else-ifs, but the ten compared names all
			// differ, so at most one matches a given click. Each submenu is 18 slots, two rows of
			// nine.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Hüte")) { // check if clicked item is Hüte
				
				// add inventory
				Inventory hats = Bukkit.createInventory(null, 18, GUI_Title);

				// add Hat1 item
				ItemStack Hut = new ItemStack(Material.LEATHER_HELMET, 1);
				// Five helmets in material order leather, chainmail, iron, gold, diamond, filling
				// slots 2 to 6.
				ItemMeta HutMeta = Hut.getItemMeta();
				HutMeta.setDisplayName("§8» §5Lederkappe");
				Hut.setItemMeta(HutMeta);
				
				// add Hat2 item
				ItemStack Hut2 = new ItemStack(Material.CHAINMAIL_HELMET, 1);
				ItemMeta Hut2Meta = Hut2.getItemMeta();
				Hut2Meta.setDisplayName("§8» §5Kettenhelm");
				Hut2.setItemMeta(Hut2Meta);
				
				// add Hat3 item
				ItemStack Hut3 = new ItemStack(Material.IRON_HELMET, 1);
				ItemMeta Hut3Meta = Hut3.getItemMeta();
				Hut3Meta.setDisplayName("§8» §5Eisenhelm");
				Hut3.setItemMeta(Hut3Meta);
				
				// add Hat4 item
				ItemStack Hut4 = new ItemStack(Material.GOLD_HELMET, 1);
				ItemMeta Hut4Meta = Hut4.getItemMeta();
				Hut4Meta.setDisplayName("§8» §5Goldhelm");
				Hut4.setItemMeta(Hut4Meta);
				
				// add Hat5 item
				ItemStack Hut5 = new ItemStack(Material.DIAMOND_HELMET, 1);
				ItemMeta Hut5Meta = Hut5.getItemMeta();
				Hut5Meta.setDisplayName("§8» §5Diamanthelm");
				Hut5.setItemMeta(Hut5Meta);
				
				// add zurück item
				ItemStack Back = new ItemStack(Material.ARROW);
				ItemMeta BackMeta = Back.getItemMeta();
				// This name must equal the string in the back branch's condition further down, or
				// the arrow does nothing.
				BackMeta.setDisplayName("§8» §cZurück zu den Extras");
				Back.setItemMeta(BackMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				// Submenu red panes carry the colour code §8 as their name where the main menu
				// uses §7; neither is matched by any branch.
				Glas2Meta.setDisplayName("§8");
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions				
				// 1. Row
				hats.setItem(0, Glas2);
				// Top row is red at 0 and 8, gray at 1 and 7, with the five items in between at 2
				// to 6.
				hats.setItem(1, Glas1);
				hats.setItem(2, Hut);
				hats.setItem(3, Hut2);
				hats.setItem(4, Hut3);
				hats.setItem(5, Hut4);
				hats.setItem(6, Hut5);
				hats.setItem(7, Glas1);
				hats.setItem(8, Glas2);
				
				// 2. Row
				hats.setItem(9, Back);
				// After the arrow at slot 9, the rest of row two is gray filler.
				hats.setItem(10, Glas1);
				hats.setItem(11, Glas1);
				hats.setItem(12, Glas1);
				hats.setItem(13, Glas1);
				hats.setItem(14, Glas1);
				hats.setItem(15, Glas1);
				hats.setItem(16, Glas1);
				hats.setItem(17, Glas1);
				
				// open inventory
				p.openInventory(hats);
			}
			
			// Same 18-slot frame as the hats branch, here with chestplates.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Hemden")) { // check if clicked item is Hemden

				// add inventory
				Inventory brust = Bukkit.createInventory(null, 18, GUI_Title);

				// add Chestplate1 item
				ItemStack Brust = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				// Chestplates leather to diamond go into slots 2 to 6 in that order.
				ItemMeta BrustMeta = Brust.getItemMeta();
				BrustMeta.setDisplayName("§8» §5Lederhemd");
				Brust.setItemMeta(BrustMeta);
				
				// add Chestplate2 item
				ItemStack Brust2 = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
				ItemMeta Brust2Meta = Brust2.getItemMeta();
				Brust2Meta.setDisplayName("§8» §5Kettenbrustplatte");
				Brust2.setItemMeta(Brust2Meta);
				
				// add Chestplate3 item
				ItemStack Brust3 = new ItemStack(Material.IRON_CHESTPLATE, 1);
				ItemMeta Brust3Meta = Brust3.getItemMeta();
				Brust3Meta.setDisplayName("§8» §5Eisenbrustplatte");
				Brust3.setItemMeta(Brust3Meta);
				
				// add Chestplate4 item
				ItemStack Brust4 = new ItemStack(Material.GOLD_CHESTPLATE, 1);
				ItemMeta Brust4Meta = Brust4.getItemMeta();
				Brust4Meta.setDisplayName("§8» §5Goldbrustplatte");
				Brust4.setItemMeta(Brust4Meta);
				
				// add Chestplate5 item
				ItemStack Brust5 = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
				ItemMeta Brust5Meta = Brust5.getItemMeta();
				Brust5Meta.setDisplayName("§8» §5Diamantbrustplatte");
				Brust5.setItemMeta(Brust5Meta);
				
				// add zurück item
				ItemStack Back = new ItemStack(Material.ARROW);
				ItemMeta BackMeta = Back.getItemMeta();
				BackMeta.setDisplayName("§8» §cZurück zu den Extras");
				Back.setItemMeta(BackMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				Glas2Meta.setDisplayName("§8");
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions				
				// 1. Row
				brust.setItem(0, Glas2);
				brust.setItem(1, Glas1);
				brust.setItem(2, Brust);
				brust.setItem(3, Brust2);
				brust.setItem(4, Brust3);
				brust.setItem(5, Brust4);
				brust.setItem(6, Brust5);
				brust.setItem(7, Glas1);
				brust.setItem(8, Glas2);
				
				// 2. Row
				brust.setItem(9, Back);
				brust.setItem(10, Glas1);
				brust.setItem(11, Glas1);
				brust.setItem(12, Glas1);
				brust.setItem(13, Glas1);
				brust.setItem(14, Glas1);
				brust.setItem(15, Glas1);
				brust.setItem(16, Glas1);
				brust.setItem(17, Glas1);
				
				// open inventory
				p.openInventory(brust);
			}
			
			// Same frame again, with leggings.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Hosen")) { // check if clicked item is Hosen

				// add inventory
				Inventory hose = Bukkit.createInventory(null, 18, GUI_Title);

				// add Leggings1 item
				ItemStack Hose = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				// Leggings leather to diamond fill slots 2 to 6.
				ItemMeta HoseMeta = Hose.getItemMeta();
				HoseMeta.setDisplayName("§8» §5Lederhose");
				Hose.setItemMeta(HoseMeta);
				
				// add Leggings2 item
				ItemStack Hose2 = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
				ItemMeta Hose2Meta = Hose2.getItemMeta();
				Hose2Meta.setDisplayName("§8» §5Kettenhose");
				Hose2.setItemMeta(Hose2Meta);
				
				// add Leggings3 item
				ItemStack Hose3 = new ItemStack(Material.IRON_LEGGINGS, 1);
				ItemMeta Hose3Meta = Hose3.getItemMeta();
				Hose3Meta.setDisplayName("§8» §5Eisenhose");
				Hose3.setItemMeta(Hose3Meta);
				
				// add Leggings4 item
				ItemStack Hose4 = new ItemStack(Material.GOLD_LEGGINGS, 1);
				ItemMeta Hose4Meta = Hose4.getItemMeta();
				Hose4Meta.setDisplayName("§8» §5Goldhose");
				Hose4.setItemMeta(Hose4Meta);
				
				// add Leggings5 item
				ItemStack Hose5 = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
				ItemMeta Hose5Meta = Hose5.getItemMeta();
				Hose5Meta.setDisplayName("§8» §5Diamanthose");
				Hose5.setItemMeta(Hose5Meta);
				
				// add zurück item
				ItemStack Back = new ItemStack(Material.ARROW);
				ItemMeta BackMeta = Back.getItemMeta();
				BackMeta.setDisplayName("§8» §cZurück zu den Extras");
				Back.setItemMeta(BackMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				Glas2Meta.setDisplayName("§8");
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions				
				// 1. Row
				hose.setItem(0, Glas2);
				hose.setItem(1, Glas1);
				hose.setItem(2, Hose);
				hose.setItem(3, Hose2);
				hose.setItem(4, Hose3);
				hose.setItem(5, Hose4);
				hose.setItem(6, Hose5);
				hose.setItem(7, Glas1);
				hose.setItem(8, Glas2);
				
				// 2. Row
				hose.setItem(9, Back);
				hose.setItem(10, Glas1);
				hose.setItem(11, Glas1);
				hose.setItem(12, Glas1);
				hose.setItem(13, Glas1);
				hose.setItem(14, Glas1);
				hose.setItem(15, Glas1);
				hose.setItem(16, Glas1);
				hose.setItem(17, Glas1);
				
				// open inventory
				p.openInventory(hose);
			}
			
			// Same frame with boots; no inline comment checks the name here, but the match works
			// like the ones above.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Schuhe")) {
				
				// add inventory
				Inventory schuhe = Bukkit.createInventory(null, 18, GUI_Title);

				// add Boots1 item
				ItemStack Schuhe = new ItemStack(Material.LEATHER_BOOTS, 1);
				// Boots leather to diamond fill slots 2 to 6.
				ItemMeta SchuheMeta = Schuhe.getItemMeta();
				SchuheMeta.setDisplayName("§8» §5Lederschuhe");
				Schuhe.setItemMeta(SchuheMeta);
				
				// add Boots2 item
				ItemStack Schuhe2 = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
				ItemMeta Schuhe2Meta = Schuhe2.getItemMeta();
				Schuhe2Meta.setDisplayName("§8» §5Kettenschuhe");
				Schuhe2.setItemMeta(Schuhe2Meta);
				
				// add Boots3 item
				ItemStack Schuhe3 = new ItemStack(Material.IRON_BOOTS, 1);
				ItemMeta Schuhe3Meta = Schuhe3.getItemMeta();
				Schuhe3Meta.setDisplayName("§8» §5Eisenschuhe");
				Schuhe3.setItemMeta(Schuhe3Meta);
				
				// add Boots4 item
				ItemStack Schuhe4 = new ItemStack(Material.GOLD_BOOTS, 1);
				ItemMeta Schuhe4Meta = Schuhe4.getItemMeta();
				Schuhe4Meta.setDisplayName("§8» §5Goldschuhe");
				Schuhe4.setItemMeta(Schuhe4Meta);
				
				// add Boots5 item
				ItemStack Schuhe5 = new ItemStack(Material.DIAMOND_BOOTS, 1);
				ItemMeta Schuhe5Meta = Schuhe5.getItemMeta();
				Schuhe5Meta.setDisplayName("§8» §5Diamantschuhe");
				Schuhe5.setItemMeta(Schuhe5Meta);
				
				// add zurück item
				ItemStack Back = new ItemStack(Material.ARROW);
				ItemMeta BackMeta = Back.getItemMeta();
				BackMeta.setDisplayName("§8» §cZurück zu den Extras");
				Back.setItemMeta(BackMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				Glas2Meta.setDisplayName("§8");
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions				
				// 1. Row
				schuhe.setItem(0, Glas2);
				schuhe.setItem(1, Glas1);
				schuhe.setItem(2, Schuhe);
				schuhe.setItem(3, Schuhe2);
				schuhe.setItem(4, Schuhe3);
				schuhe.setItem(5, Schuhe4);
				schuhe.setItem(6, Schuhe5);
				schuhe.setItem(7, Glas1);
				schuhe.setItem(8, Glas2);
				
				// 2. Row
				schuhe.setItem(9, Back);
				schuhe.setItem(10, Glas1);
				schuhe.setItem(11, Glas1);
				schuhe.setItem(12, Glas1);
				schuhe.setItem(13, Glas1);
				schuhe.setItem(14, Glas1);
				schuhe.setItem(15, Glas1);
				schuhe.setItem(16, Glas1);
				schuhe.setItem(17, Glas1);
				
				// open inventory
				p.openInventory(schuhe);
			}
			
			// Heads submenu, the only one that uses both rows for items.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Masken")) {
				
				// add inventory
				Inventory maske = Bukkit.createInventory(null, 18, GUI_Title);
				
				// add mask1 item
				ItemStack mask = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				// Data value SkullType.PLAYER.ordinal() selects the player-head variant of
				// SKULL_ITEM, which is what carries a SkullMeta whose owner decides the skin; the
				// cast relies on that item type.
				SkullMeta maskMeta = (SkullMeta)mask.getItemMeta();
				// The owner name and the name inside the display name are written separately, so
				// changing one head means editing both strings.
				maskMeta.setOwner("byStegi");
				maskMeta.setDisplayName("§8» §5byStegi§7's Kopf");
				mask.setItemMeta(maskMeta);
				
				// add mask2 item
				ItemStack mask2 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask2Meta = (SkullMeta)mask2.getItemMeta();
				mask2Meta.setOwner("GommeHD");
				mask2Meta.setDisplayName("§8» §5GommeHD§7's Kopf");
				mask2.setItemMeta(mask2Meta);
				
				// add mask3 item
				ItemStack mask3 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask3Meta = (SkullMeta)mask3.getItemMeta();
				mask3Meta.setOwner("rewinside");
				mask3Meta.setDisplayName("§8» §5rewinside§7's Kopf");
				mask3.setItemMeta(mask3Meta);
				
				// add mask4 item
				ItemStack mask4 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask4Meta = (SkullMeta)mask4.getItemMeta();
				mask4Meta.setOwner("Paluten");
				mask4Meta.setDisplayName("§8» §5Paluten§7's Kopf");
				mask4.setItemMeta(mask4Meta);
				
				// add mask5 item
				ItemStack mask5 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask5Meta = (SkullMeta)mask5.getItemMeta();
				mask5Meta.setOwner("GermanLetsPlay");
				mask5Meta.setDisplayName("§8» §5GermanLetsPlay§7's Kopf");
				mask5.setItemMeta(mask5Meta);
				
				// add mask6 item
				ItemStack mask6 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask6Meta = (SkullMeta)mask6.getItemMeta();
				mask6Meta.setOwner("ungespielt");
				mask6Meta.setDisplayName("§8» §5ungespielt§7's Kopf");
				mask6.setItemMeta(mask6Meta);
				
				// add mask7 item
				ItemStack mask7 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask7Meta = (SkullMeta)mask7.getItemMeta();
				mask7Meta.setOwner("SturmwaffelHD");
				mask7Meta.setDisplayName("§8» §5SturmwaffelHD§7's Kopf");
				mask7.setItemMeta(mask7Meta);
				
				// add mask8 item
				ItemStack mask8 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask8Meta = (SkullMeta)mask8.getItemMeta();
				mask8Meta.setOwner("earliboy");
				mask8Meta.setDisplayName("§8» §5earliboy§7's Kopf");
				mask8.setItemMeta(mask8Meta);
				
				// add mask9 item
				ItemStack mask9 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask9Meta = (SkullMeta)mask9.getItemMeta();
				mask9Meta.setOwner("PXLWLF");
				mask9Meta.setDisplayName("§8» §5PXLWLF§7's Kopf");
				mask9.setItemMeta(mask9Meta);
				
				// add mask10 item
				ItemStack mask10 = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta mask10Meta = (SkullMeta)mask10.getItemMeta();
				mask10Meta.setOwner("MrMoregame");
				mask10Meta.setDisplayName("§8» §5MrMoregame§7's Kopf");
				mask10.setItemMeta(mask10Meta);
				
				// add zurück item
				ItemStack Back = new ItemStack(Material.ARROW);
				ItemMeta BackMeta = Back.getItemMeta();
				BackMeta.setDisplayName("§8» §cZurück zu den Extras");
				Back.setItemMeta(BackMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				Glas2Meta.setDisplayName("§8");
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions				
				// 1. Row
				maske.setItem(0, Glas2);
				maske.setItem(1, Glas1);
				maske.setItem(2, mask);
				maske.setItem(3, mask2);
				maske.setItem(4, mask3);
				maske.setItem(5, mask4);
				maske.setItem(6, mask5);
				maske.setItem(7, Glas1);
				maske.setItem(8, Glas2);
				
				// 2. Row
				maske.setItem(9, Back);
				maske.setItem(10, Glas1);
				// Second row holds the other five heads at 11 to 15, after the arrow at 9 and a
				// gray pane at 10; slots 16 and 17 are both gray, with no red pane at 17 as the
				// first row has at 8.
				maske.setItem(11, mask6);
				maske.setItem(12, mask7);
				maske.setItem(13, mask8);
				maske.setItem(14, mask9);
				maske.setItem(15, mask10);
				maske.setItem(16, Glas1);
				maske.setItem(17, Glas1);
				
				// open inventory
				p.openInventory(maske);
			}
			
			// Boots submenu with dyed leather boots.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Effekte")) {
				
				// add inventory
				Inventory Effekte = Bukkit.createInventory(null, 18, GUI_Title);
				
				// add effekt1 boots item
				ItemStack effekte = new ItemStack(Material.LEATHER_BOOTS, 1);
				// Leather armor meta is a LeatherArmorMeta, so the cast holds and setColor can dye
				// the boots.
				LeatherArmorMeta effekteMeta = (LeatherArmorMeta)effekte.getItemMeta();
				effekteMeta.setColor(Color.RED);
				effekteMeta.setDisplayName("§8» §5Herz §7Schuhe");
				effekte.setItemMeta(effekteMeta);
				
				// add effekt2 boots item
				ItemStack effekte2 = new ItemStack(Material.LEATHER_BOOTS, 1);
				// The meta is read from the first boots rather than from effekte2, but its colour
				// and display name are both overwritten before it goes onto effekte2, so that
				// stack ends up white with its own name; the next three stacks follow the same
				// pattern.
				LeatherArmorMeta effekte2Meta = (LeatherArmorMeta)effekte.getItemMeta();
				effekte2Meta.setColor(Color.WHITE);
				effekte2Meta.setDisplayName("§8» §5Wolken §7Schuhe");
				effekte2.setItemMeta(effekte2Meta);
				
				// add effekt3 boots item
				ItemStack effekte3 = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta effekte3Meta = (LeatherArmorMeta)effekte.getItemMeta();
				effekte3Meta.setColor(Color.ORANGE);
				effekte3Meta.setDisplayName("§8» §5Feuern §7Schuhe");
				effekte3.setItemMeta(effekte3Meta);
				
				// add effekt4 boots item
				ItemStack effekte4 = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta effekte4Meta = (LeatherArmorMeta)effekte.getItemMeta();
				effekte4Meta.setColor(Color.BLUE);
				effekte4Meta.setDisplayName("§8» §5Regen §7Schuhe");
				effekte4.setItemMeta(effekte4Meta);
				
				// add effekt5 boots item
				ItemStack effekte5 = new ItemStack(Material.LEATHER_BOOTS, 1);
				LeatherArmorMeta effekte5Meta = (LeatherArmorMeta)effekte.getItemMeta();
				effekte5Meta.setColor(Color.PURPLE);
				effekte5Meta.setDisplayName("§8» §5Enderman §7Schuhe");
				effekte5.setItemMeta(effekte5Meta);
				
				// add zurück item
				ItemStack Back = new ItemStack(Material.ARROW);
				ItemMeta BackMeta = Back.getItemMeta();
				BackMeta.setDisplayName("§8» §cZurück zu den Extras");
				Back.setItemMeta(BackMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				Glas2Meta.setDisplayName("§8");
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions				
				// 1. Row
				Effekte.setItem(0, Glas2);
				Effekte.setItem(1, Glas1);
				// The five dyed boots fill slots 2 to 6 in the order red, white, orange, blue,
				// purple.
				Effekte.setItem(2, effekte);
				Effekte.setItem(3, effekte2);
				Effekte.setItem(4, effekte3);
				Effekte.setItem(5, effekte4);
				Effekte.setItem(6, effekte5);
				Effekte.setItem(7, Glas1);
				Effekte.setItem(8, Glas2);
				
				// 2. Row
				Effekte.setItem(9, Back);
				Effekte.setItem(10, Glas1);
				Effekte.setItem(11, Glas1);
				Effekte.setItem(12, Glas1);
				Effekte.setItem(13, Glas1);
				Effekte.setItem(14, Glas1);
				Effekte.setItem(15, Glas1);
				Effekte.setItem(16, Glas1);
				Effekte.setItem(17, Glas1);
				
				// open inventory
				p.openInventory(Effekte);
			}
			
			// Gadgets submenu.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Gadgets")) {
				
				// add inventory
				Inventory gadgets = Bukkit.createInventory(null, 18, GUI_Title);
				
				// add escape bow item
				ItemStack Gadgets = new ItemStack(Material.BOW, 1);
				// Each gadget is a plain item with a German display name and no further meta, and
				// no branch in this class reacts to a click on it.
				ItemMeta GadgetsMeta = Gadgets.getItemMeta();
				GadgetsMeta.setDisplayName("§8» §5Fluchtbogen");
				Gadgets.setItemMeta(GadgetsMeta);
				
				// add hook item
				ItemStack Gadgets2 = new ItemStack(Material.FISHING_ROD, 1);
				ItemMeta Gadgets2Meta = Gadgets2.getItemMeta();
				Gadgets2Meta.setDisplayName("§8» §5Enterhaken");
				Gadgets2.setItemMeta(Gadgets2Meta);
				
				// add throwing stone item
				ItemStack Gadgets3 = new ItemStack(Material.ENDER_PEARL, 1);
				ItemMeta Gadgets3Meta = Gadgets3.getItemMeta();
				Gadgets3Meta.setDisplayName("§8» §5Wurfstein");
				Gadgets3.setItemMeta(Gadgets3Meta);
				
				// add flyfeather item
				ItemStack Gadgets4 = new ItemStack(Material.FEATHER, 1);
				ItemMeta Gadgets4Meta = Gadgets4.getItemMeta();
				Gadgets4Meta.setDisplayName("§8» §5Flugfeder");
				Gadgets4.setItemMeta(Gadgets4Meta);
				
				// add doublejump item
				ItemStack Gadgets5 = new ItemStack(Material.SLIME_BALL, 1);
				ItemMeta Gadgets5Meta = Gadgets5.getItemMeta();
				Gadgets5Meta.setDisplayName("§8» §5Sprungkraft");
				Gadgets5.setItemMeta(Gadgets5Meta);
				
				// add ptnt item
				ItemStack Gadgets6 = new ItemStack(Material.TNT, 1);
				ItemMeta Gadgets6Meta = Gadgets6.getItemMeta();
				Gadgets6Meta.setDisplayName("§8» §5Pseudo-TNT");
				Gadgets6.setItemMeta(Gadgets6Meta);
				
				// add vitaminbomb item
				ItemStack Gadgets7 = new ItemStack(Material.MELON, 1);
				ItemMeta Gadgets7Meta = Gadgets7.getItemMeta();
				Gadgets7Meta.setDisplayName("§8» §5Vitaminbombe");
				Gadgets7.setItemMeta(Gadgets7Meta);
				
				// add handgrenade item
				ItemStack Gadgets8 = new ItemStack(Material.SNOW_BALL, 1);
				ItemMeta Gadgets8Meta = Gadgets8.getItemMeta();
				Gadgets8Meta.setDisplayName("§8» §5Handgranate");
				Gadgets8.setItemMeta(Gadgets8Meta);
				
				// add zurück item
				ItemStack Back = new ItemStack(Material.ARROW);
				ItemMeta BackMeta = Back.getItemMeta();
				BackMeta.setDisplayName("§8» §cZurück zu den Extras");
				Back.setItemMeta(BackMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				Glas2Meta.setDisplayName("§8");
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions				
				// 1. Row
				gadgets.setItem(0, Glas2);
				gadgets.setItem(1, Glas1);
				// Slots 2 to 6 get the bow, the fishing rod, the slime ball, the TNT and the
				// melon, in that order.
				gadgets.setItem(2, Gadgets);
				gadgets.setItem(3, Gadgets2);
				gadgets.setItem(4, Gadgets5);
				gadgets.setItem(5, Gadgets6);
				gadgets.setItem(6, Gadgets7);
				gadgets.setItem(7, Glas1);
				gadgets.setItem(8, Glas2);
				
				// 2. Row
				gadgets.setItem(9, Back);
				gadgets.setItem(10, Glas1);
				gadgets.setItem(11, Glas1);
				gadgets.setItem(12, Glas1);
				gadgets.setItem(13, Glas1);
				gadgets.setItem(14, Glas1);
				gadgets.setItem(15, Glas1);
				gadgets.setItem(16, Glas1);
				gadgets.setItem(17, Glas1);
				
				// open inventory
				p.openInventory(gadgets);
			}
			
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Haustiere")) {
				// Main.pr is put in front of the message; this branch opens no menu and closes the
				// current one.
				p.sendMessage(Main.pr + "§cDie Haustiere befinden sich aktuell in der Entwicklung...");
				// World.playSound plays at the player's location for players nearby, unlike the
				// Player.playSound used when the menu opens.
				p.getLocation().getWorld().playSound(p.getLocation(), Sound.ANVIL_LAND, 100, 100);
				p.closeInventory();
			}
			
			// Rebuilds the main menu with the same items, names and positions as extras() and
			// opens it in place of the submenu, so the two builds must be kept in step by hand.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §cZurück zu den Extras")) {

				
				// add inventory
				Inventory inv = Bukkit.createInventory(null, 54, GUI_Title);
				
				// add Hut item
				ItemStack Hut = new ItemStack(Material.LEATHER_HELMET, 1);
				ItemMeta HutMeta = Hut.getItemMeta();
				HutMeta.setDisplayName("§8» §5Hüte");
				Hut.setItemMeta(HutMeta);
				
				// add Hemd item
				ItemStack Hemd = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				ItemMeta HemdMeta = Hemd.getItemMeta();
				HemdMeta.setDisplayName("§8» §5Hemden");
				Hemd.setItemMeta(HemdMeta);
				
				// add Hose item
				ItemStack Hose = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				ItemMeta HoseMeta = Hose.getItemMeta();
				HoseMeta.setDisplayName("§8» §5Hosen");
				Hose.setItemMeta(HoseMeta);
				
				// add Schuhe item
				ItemStack Schuhe = new ItemStack(Material.LEATHER_BOOTS, 1);
				ItemMeta SchuheMeta = Schuhe.getItemMeta();
				SchuheMeta.setDisplayName("§8» §5Schuhe");
				Schuhe.setItemMeta(SchuheMeta);
				
				// add Spoilerschutz item
				ItemStack Soon = new ItemStack(Material.BARRIER);
				ItemMeta SoonMeta = Soon.getItemMeta();
				SoonMeta.setDisplayName("§8» §cSpoilerschutz");
				Soon.setItemMeta(SoonMeta);
				
				// add Masken item
				ItemStack Masken = new ItemStack(Material.SKULL_ITEM);
				ItemMeta MaskenMeta = Masken.getItemMeta();
				MaskenMeta.setDisplayName("§8» §5Masken");
				Masken.setItemMeta(MaskenMeta);
				
				// add Effekte item
				ItemStack Effekte = new ItemStack(Material.FIREWORK);
				ItemMeta EffekteMeta = Effekte.getItemMeta();
				EffekteMeta.setDisplayName("§8» §5Effekte");
				Effekte.setItemMeta(EffekteMeta);
				
				// add Gadgets item
				ItemStack Gadgets = new ItemStack(Material.SNOW_BALL);
				ItemMeta GadgetsMeta = Gadgets.getItemMeta();
				GadgetsMeta.setDisplayName("§8» §5Gadgets");
				Gadgets.setItemMeta(GadgetsMeta);
				
				// add Haustiere item
				ItemStack Pets = new ItemStack(Material.DRAGON_EGG);
				ItemMeta PetsMeta = Pets.getItemMeta();
				PetsMeta.setDisplayName("§8» §5Haustiere");
				Pets.setItemMeta(PetsMeta);
				
				// add Extras ablegen item
				ItemStack del = new ItemStack(Material.STAINED_CLAY, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta delMeta = del.getItemMeta();
				delMeta.setDisplayName("§8» §cExtras ablegen");
				del.setItemMeta(delMeta);
				
				// add graue Glaser item
				ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
				ItemMeta Glas1Meta = Glas1.getItemMeta();
				Glas1Meta.setDisplayName("§7");
				Glas1.setItemMeta(Glas1Meta);
				
				// add rote Glaser item
				ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
				ItemMeta Glas2Meta = Glas2.getItemMeta();
				Glas2Meta.setDisplayName("§7");
				// Named §7 as in extras(); in the submenus the red panes use §8 instead.
				Glas2.setItemMeta(Glas2Meta);
				
				// add all items to positions
				// Reihe 1
				inv.setItem(0, Glas1);
				inv.setItem(1, Glas1);
				inv.setItem(2, Glas1);
				inv.setItem(3, Glas1);
				inv.setItem(4, Glas1);
				inv.setItem(5, Glas1);
				inv.setItem(6, Glas1);
				inv.setItem(7, Glas1);
				inv.setItem(8, Glas1);
				
				// Reihe 2
				inv.setItem(9, Glas1);
				inv.setItem(10, Hut);
				inv.setItem(11, Glas2);
				inv.setItem(12, Glas1);
				inv.setItem(13, Glas1);
				inv.setItem(14, Glas1);
				inv.setItem(15, Glas2);
				inv.setItem(16, Masken);
				inv.setItem(17, Glas1);
				
				// Reihe 3
				inv.setItem(18, Glas1);
				inv.setItem(19, Hemd);
				inv.setItem(20, Glas2);
				inv.setItem(21, Glas1);
				inv.setItem(22, Glas1);
				inv.setItem(23, Glas1);
				inv.setItem(24, Glas2);
				inv.setItem(25, Gadgets);
				inv.setItem(26, Glas1);
				
				// Reihe 4
				inv.setItem(27, Glas1);
				inv.setItem(28, Hose);
				inv.setItem(29, Glas2);
				inv.setItem(30, Glas1);
				inv.setItem(31, Glas1);
				inv.setItem(32, Glas1);
				inv.setItem(33, Glas2);
				inv.setItem(34, Soon);
				inv.setItem(35, Glas1);
				
				// Reihe 5
				inv.setItem(36, Glas1);
				inv.setItem(37, Schuhe);
				inv.setItem(38, Glas2);
				inv.setItem(39, Glas1);
				inv.setItem(40, Glas1);
				inv.setItem(41, Glas1);
				inv.setItem(42, Glas2);
				inv.setItem(43, Soon);
				inv.setItem(44, Glas1);
				
				// Reihe 6
				inv.setItem(45, Glas1);
				inv.setItem(46, Glas1);
				inv.setItem(47, Glas1);
				inv.setItem(48, Glas1);
				// The clay button at 49 leads to the strip branch that follows.
				inv.setItem(49, del);
				inv.setItem(50, Glas1);
				inv.setItem(51, Glas1);
				inv.setItem(52, Glas1);
				inv.setItem(53, Glas1);

				// open inventory
				p.openInventory(inv);
			}
			
			// The drop-extras branch takes off what the Extras put on, lays the lobby hotbar back as
			// Join does and leaves only regeneration.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §cExtras ablegen")) {
				// The compass, named for its right click, goes into hotbar slot 0.
				ItemStack Kompass = new ItemStack(Material.COMPASS);
				ItemMeta KompassMeta = Kompass.getItemMeta();
				KompassMeta.setDisplayName("§8» §6Kompass §8• §7(Rechtsklick)");
				Kompass.setItemMeta(KompassMeta);
				
				ItemStack Hide = new ItemStack(Material.BLAZE_ROD);
				ItemMeta HideMeta = Hide.getItemMeta();
				HideMeta.setDisplayName("§8» §aAlle Spieler sichtbar §8• §7(Rechtsklick/Linksklick)");
				Hide.setItemMeta(HideMeta);
				
				ItemStack Hide2 = new ItemStack(Material.STICK);
				ItemMeta Hide2Meta = Hide2.getItemMeta();
				Hide2Meta.setDisplayName("§8» §cKeine Spieler sichtbar §8• §7(Rechtsklick/Linksklick)");
				Hide2.setItemMeta(Hide2Meta);
				
				ItemStack Extras1 = new ItemStack(Material.CHEST);
				ItemMeta ExtrasMeta = Extras1.getItemMeta();
				// This name must stay identical to the string checked in handleExtrasOpener,
				// since that check is the only way the menu opens.
				ExtrasMeta.setDisplayName("§8» §bExtras §8• §7(Rechtsklick)");
				Extras1.setItemMeta(ExtrasMeta);
				
				ItemStack Freunde = new ItemStack(Material.SKULL_ITEM);
				ItemMeta FreundeMeta = Freunde.getItemMeta();
				FreundeMeta.setDisplayName("§8» §5Freunde §8• §7(Rechtsklick)");
				Freunde.setItemMeta(FreundeMeta);
				
				ItemStack Silent = new ItemStack(Material.FEATHER);
				ItemMeta SilentMeta = Silent.getItemMeta();
				SilentMeta.setDisplayName("§8» §cVanish §8• §7(Rechtsklick)");
				Silent.setItemMeta(SilentMeta);
				
				// Armor slots are reset before the hotbar is rebuilt; slot 6 of the hotbar and
				// slot 13 of the main storage are emptied as well, while the other storage slots
				// stay as they are.
				p.getInventory().setArmorContents(null);
				p.getInventory().setItem(6, null);
				p.getInventory().setItem(13, null);
				// Takes p out of Move.locs, the static collection held by the Move class.
				Move.locs.remove(p);
				// Slots 0, 1, 7 and 8 get the compass, the blaze rod marked as all players
				// visible, the chest that reopens this menu and the skull; whatever was in those
				// slots is replaced.
				p.getInventory().setItem(0, Kompass);
				p.getInventory().setItem(1, Hide);
				p.getInventory().setItem(7, Extras1);
				p.getInventory().setItem(8, Freunde);
				// getActivePotionEffects returns a copy, so each effect is removed by its type.
				for (PotionEffect effect : p.getActivePotionEffects()) {
					p.removePotionEffect(effect.getType());
				}
				// 9999999 ticks at 20 per second is about 500000 seconds, close to 139 hours, and
				// amplifier 0 is level I; it is added after the loop so the loop does not remove
				// it with the rest.
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 0));
				// Closing comes last, after every change to the player's inventory and effects is
				// already in place.
				p.closeInventory();

			}
		}
			
		} catch (Exception e1) {}
		
	}

}

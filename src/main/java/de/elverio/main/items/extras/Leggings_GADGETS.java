/*
 * Turns clicks on leggings entries in the inventory titled "§8» §b§lExtras" into worn leggings.
 * The single handler checks the inventory title, then compares the clicked item's display name
 * against five fixed labels, one per leggings material. A matching label builds a fresh leggings
 * item carrying that same label. If the player has either of the two permission nodes, the item
 * goes into the leggings slot and a confirmation is sent; otherwise three notice lines are sent
 * instead. The inventory closes in both outcomes.
 */
package de.elverio.main.items.extras;

import de.elverio.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Leggings_GADGETS implements Listener {
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		try {
			// The title must match exactly, colour codes included, so every other inventory falls
			// through and nothing happens.
			if (e.getInventory().getName().equals("§8» §b§lExtras")) {
				// Labels are tried in order and the first exact match wins; a clicked item whose
				// name matches none of the five is ignored.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Lederhose")) {
					// The item is built before the permission check, so it is created even when
					// the player is refused and is then simply dropped.
					ItemStack leder = new ItemStack(Material.LEATHER_LEGGINGS);
					ItemMeta lederMeta = leder.getItemMeta();
					// The worn piece gets the same label as the menu entry, so its name in the
					// player's inventory matches what was clicked.
					lederMeta.setDisplayName("§8» §5Lederhose");
					leder.setItemMeta(lederMeta);
					// Either node is enough: a player with only "alphalobby.premiumplus" passes,
					// and only a player with neither is refused.
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						// The embedded \n makes the client show this single message as two lines.
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						// The menu closes on refusal too, so a denied click leaves the player with
						// no open menu and unchanged armour.
						p.closeInventory();
					} else {
						// This overwrites whatever is in the leggings slot; the previous item is
						// not kept anywhere.
						p.getInventory().setLeggings(leder);
						p.closeInventory();
						// The confirmation starts with the prefix from Main.pr, while the refusal
						// lines above have no prefix.
						p.sendMessage(Main.pr + "Du trägst nun deine §5Lederhose§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Kettenhose")) {
					ItemStack chain = new ItemStack(Material.CHAINMAIL_LEGGINGS);
					ItemMeta chainMeta = chain.getItemMeta();
					chainMeta.setDisplayName("§8» §5Kettenhose");
					chain.setItemMeta(chainMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setLeggings(chain);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deine §5Kettenhose§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Eisenhose")) {
					ItemStack iron = new ItemStack(Material.IRON_LEGGINGS);
					ItemMeta ironMeta = iron.getItemMeta();
					ironMeta.setDisplayName("§8» §5Eisenhose");
					iron.setItemMeta(ironMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setLeggings(iron);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deine §5Eisenhose§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Goldhose")) {
					ItemStack gold = new ItemStack(Material.GOLD_LEGGINGS);
					ItemMeta goldMeta = gold.getItemMeta();
					goldMeta.setDisplayName("§8» §5Goldhose");
					gold.setItemMeta(goldMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setLeggings(gold);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deine §5Goldhose§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Diamanthose")) {
					ItemStack diamond = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta diamondMeta = diamond.getItemMeta();
					diamondMeta.setDisplayName("§8» §5Diamanthose");
					diamond.setItemMeta(diamondMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						// Example: a permitted click on "§8» §5Diamanthose" puts diamond leggings
						// in the slot, closes the menu and sends one line.
						p.getInventory().setLeggings(diamond);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deine §5Diamanthose§7!");
					}
				}
			}
		} catch (Exception ex) {
			// clicks on empty slots or items without meta are ignored
		}
	}

}

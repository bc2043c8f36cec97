/*
 * Turns clicks on head entries in the inventory titled "§8» §b§lExtras" into a player head worn in
 * the helmet slot. The handler checks the title, then compares the clicked item's display name
 * with ten fixed labels, each ending in "'s Kopf". A matching label builds a player-head item
 * whose skull owner is the account name inside that label. If the player has either permission
 * node, the head replaces the helmet and a confirmation is sent; otherwise three notice lines are
 * sent. It listens to the same menu title as the leggings handler, and because no head label
 * equals a leggings label, a single click triggers at most one of the two handlers.
 */
package de.elverio.main.items.extras;

import de.elverio.main.Main;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Mask_GADGETS implements Listener {
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The player is taken before the try block, so the cast is not covered by the catch below.
		final Player p = (Player) e.getWhoClicked();
		try {
			// Same exact title test as the leggings handler; both handlers get every click and
			// each filters by label.
			if (e.getInventory().getName().equals("§8» §b§lExtras")) {
				// Branches are tried top to bottom and the first exact label match wins; unmatched
				// names fall through without any message.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5byStegi§7's Kopf")) {					
					// The head's damage value is the PLAYER constant's ordinal, which the legacy
					// skull item uses to choose its variant; without it the item would be a
					// different skull type and the owner set below would not show.
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					// The owner is given by account name, so the head shows that account's skin
					// when worn.
					headMeta.setOwner("byStegi");
					// The label is copied from the menu entry, so the worn head and the clicked
					// entry carry the same name.
					headMeta.setDisplayName("§8» §5byStegi§7's Kopf");
					head.setItemMeta(headMeta);
					// Access needs either node; a player holding only one of them still passes.
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						// Closing happens on refusal as well, so the menu never stays open after a
						// matched click.
						p.closeInventory();
					} else {
						// setHelmet overwrites the current helmet slot, so armour or another head
						// already worn there is lost.
						p.getInventory().setHelmet(head);
						p.closeInventory();
						// Only the owner name in the confirmation differs between branches; the
						// refusal text is identical in all ten.
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5byStegi§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5GommeHD§7's Kopf")) {					
					// Each later branch repeats the same steps with another owner; to add a head,
					// the label tested, the owner name and the label set on the item must agree.
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("GommeHD");
					headMeta.setDisplayName("§8» §5GommeHD§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5GommeHD§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5rewinside§7's Kopf")) {					
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("rewinside");
					headMeta.setDisplayName("§8» §5rewinside§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						// Example: with "alphalobby.premium", clicking this entry places the head
						// in the helmet slot, closes the menu and sends one prefixed line.
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5rewinside§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Paluten§7's Kopf")) {					
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("Paluten");
					headMeta.setDisplayName("§8» §5Paluten§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5Paluten§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5GermanLetsPlay§7's Kopf")) {					
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("GermanLetsPlay");
					headMeta.setDisplayName("§8» §5GermanLetsPlay§7's Kopf");
					head.setItemMeta(headMeta);
					// Without either node the three notice lines go out, the menu closes and the
					// helmet slot is left as it was.
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5GermanLetsPlay§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5ungespielt§7's Kopf")) {					
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("ungespielt");
					headMeta.setDisplayName("§8» §5ungespielt§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5ungespielt§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5SturmwaffelHD§7's Kopf")) {					
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("SturmwaffelHD");
					headMeta.setDisplayName("§8» §5SturmwaffelHD§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						// A new head is created on every permitted click, so clicking the same
						// entry again just replaces the head with an identical one.
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5SturmwaffelHD§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5earliboy§7's Kopf")) {					
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("earliboy");
					headMeta.setDisplayName("§8» §5earliboy§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5earliboy§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5PXLWLF§7's Kopf")) {					
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("PXLWLF");
					headMeta.setDisplayName("§8» §5PXLWLF§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5PXLWLF§7!");
					}
				} else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5MrMoregame§7's Kopf")) {					
					// The owner name passed here and the name shown in the label use the same
					// spelling, letter case included.
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta headMeta = (SkullMeta) head.getItemMeta();
					headMeta.setOwner("MrMoregame");
					headMeta.setDisplayName("§8» §5MrMoregame§7's Kopf");
					head.setItemMeta(headMeta);
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					} else {
						// This is the last label checked; a head entry whose name is not in this
						// chain is ignored.
						p.getInventory().setHelmet(head);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun den Kopf von §5MrMoregame§7!");
					}
				}
			}
		} catch (Exception ex) {
			// clicks on empty slots or items without meta are ignored
		}
	}
}

/*
 * Equips cosmetic chestplates when a player clicks one of five named entries in the inventory
 * titled Extras, the same title the boots listener checks. Title and display name are checked in
 * order; a matching name builds a chestplate of the corresponding material with that name. Players
 * holding either premium permission have it put in their chest slot, the menu closed and a
 * confirmation sent; others are told why and the menu is closed. An empty catch around the whole
 * check discards any exception.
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

public class Chest_GADGETS implements Listener {
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // As in the boots listener, the clicker is cast to a player before the try, outside the
        // empty catch.
        Player p = (Player) e.getWhoClicked();
        // A click on an empty slot or on an item without meta or display name throws during the
        // name lookups; the catch below discards it, so nothing happens.
        try {
            // The boots listener compares the same title, so the two handlers split this menu by
            // item name: each reacts only to its own five names.
            if (e.getInventory().getName().equals("§8» §b§lExtras")) {
                // Names are compared exactly, so at most one branch runs; unknown names fall
                // through without effect.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Lederhemd")) {
                    // A fresh chestplate is built with the entry's name rather than handing over
                    // the clicked stack.
                    ItemStack leder = new ItemStack(Material.LEATHER_CHESTPLATE);
                    ItemMeta lederMeta = leder.getItemMeta();
                    lederMeta.setDisplayName("§8» §5Lederhemd");
                    leder.setItemMeta(lederMeta);
                    // Either permission grants access; only a player without both gets the
                    // refusal, which also closes the menu.
                    if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                        p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                        p.sendMessage("");
                        p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                        p.closeInventory();
                    } else {
                        // setChestplate overwrites the chest slot, so a chestplate already worn is
                        // replaced and not returned to the inventory.
                        p.getInventory().setChestplate(leder);
                        p.closeInventory();
                        // The confirmation follows the close and names the item just equipped.
                        p.sendMessage(Main.pr + "Du trägst nun dein §5Lederhemd§7!");
                    }
                } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Kettenbrustplatte")) {
                    // Chainmail, iron, gold and diamond repeat the same build, check and equip
                    // steps with their own material and name.
                    ItemStack chain = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                    ItemMeta chainMeta = chain.getItemMeta();
                    chainMeta.setDisplayName("§8» §5Kettenbrustplatte");
                    chain.setItemMeta(chainMeta);
                    if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                        p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                        p.sendMessage("");
                        p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                        p.closeInventory();
                    } else {
                        p.getInventory().setChestplate(chain);
                        p.closeInventory();
                        p.sendMessage(Main.pr + "Du trägst nun deine §5Kettenbrustplatte§7!");
                    }
                } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Eisenbrustplatte")) {
                    ItemStack iron = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta ironMeta = iron.getItemMeta();
                    ironMeta.setDisplayName("§8» §5Eisenbrustplatte");
                    iron.setItemMeta(ironMeta);
                    if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                        p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                        p.sendMessage("");
                        p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                        p.closeInventory();
                    } else {
                        p.getInventory().setChestplate(iron);
                        p.closeInventory();
                        p.sendMessage(Main.pr + "Du trägst nun deine §5Eisenbrustplatte§7!");
                    }
                } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Goldbrustplatte")) {
                    ItemStack gold = new ItemStack(Material.GOLD_CHESTPLATE);
                    ItemMeta goldMeta = gold.getItemMeta();
                    goldMeta.setDisplayName("§8» §5Goldbrustplatte");
                    gold.setItemMeta(goldMeta);
                    // The permission names are repeated in every branch here and in the boots
                    // listener, so a change to who may use extras must touch all ten checks.
                    if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                        p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                        p.sendMessage("");
                        p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                        p.closeInventory();
                    } else {
                        p.getInventory().setChestplate(gold);
                        p.closeInventory();
                        p.sendMessage(Main.pr + "Du trägst nun deine §5Goldbrustplatte§7!");
                    }
                } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Diamantbrustplatte")) {
                    ItemStack diamond = new ItemStack(Material.DIAMOND_CHESTPLATE);
                    ItemMeta diamondMeta = diamond.getItemMeta();
                    diamondMeta.setDisplayName("§8» §5Diamantbrustplatte");
                    diamond.setItemMeta(diamondMeta);
                    if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                        p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                        p.sendMessage("");
                        p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                        p.closeInventory();
                    } else {
                        // Diamond is the last entry; a name matching none of the five leaves the
                        // player's armour unchanged.
                        p.getInventory().setChestplate(diamond);
                        p.closeInventory();
                        p.sendMessage(Main.pr + "Du trägst nun deine §5Diamantbrustplatte§7!");
                    }
                }
            }
        } catch (Exception e1) {

        }
    }
}

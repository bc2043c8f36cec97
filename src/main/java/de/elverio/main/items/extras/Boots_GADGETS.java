/*
 * Equips cosmetic boots when a player clicks one of five named entries in the inventory titled
 * Extras. The handler checks the inventory title, then compares the clicked item's display name
 * with each boot name in turn; a match builds boots of the matching material carrying that same
 * name. A player with either premium permission gets them in the boots slot, plus a closed menu
 * and a confirmation; anyone else gets an explanation and a closed menu. Exceptions inside the
 * check are swallowed by an empty catch.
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

public class Boots_GADGETS implements Listener {
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // The cast sits outside the try, so it is not covered by the empty catch.
        Player p = (Player) e.getWhoClicked();
        // Clicking an empty slot, an item without meta or one without a display name makes the
        // lookups below throw; the empty catch turns these clicks into no-ops here.
        try {
        // The menu is recognised by its exact title only, colour codes included, so any inventory
        // with this title is handled the same way.
        if (e.getInventory().getName().equals("§8» §b§lExtras")) {
            // Each branch compares against a different exact name, so at most one matches; a name
            // that matches none falls through with no effect.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Lederschuhe")) {
                // The worn boots are a new stack named like the menu entry, not the clicked stack
                // itself.
                ItemStack leder = new ItemStack(Material.LEATHER_BOOTS);
                ItemMeta lederMeta = leder.getItemMeta();
                lederMeta.setDisplayName("§8» §5Lederschuhe");
                leder.setItemMeta(lederMeta);
                // Holding either permission is enough; only a player lacking both is refused, and
                // that path still closes the menu.
                if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                    p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                    p.sendMessage("");
                    p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                    p.closeInventory();
                } else {
                    // setBoots overwrites the boots slot, so any boots the player was wearing are
                    // replaced, not moved back into the inventory.
                    p.getInventory().setBoots(leder);
                    p.closeInventory();
                    // The confirmation is sent after the menu closes and names the item that was
                    // just equipped.
                    p.sendMessage(Main.pr + "Du trägst nun deine §5Lederschuhe§7!");
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Kettenschuhe")) {
                ItemStack chain = new ItemStack(Material.CHAINMAIL_BOOTS);
                ItemMeta chainMeta = chain.getItemMeta();
                chainMeta.setDisplayName("§8» §5Kettenschuhe");
                chain.setItemMeta(chainMeta);
                if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                p.sendMessage("");
                p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                p.closeInventory();
                } else {
                    p.getInventory().setBoots(chain);
                    p.closeInventory();
                    p.sendMessage(Main.pr + "Du trägst nun deine §5Kettenschuhe§7!");
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Eisenschuhe")) {
                // Iron, gold and diamond follow the same build, check and equip steps; only the
                // material and names differ.
                ItemStack iron = new ItemStack(Material.IRON_BOOTS);
                ItemMeta ironMeta = iron.getItemMeta();
                ironMeta.setDisplayName("§8» §5Eisenschuhe");
                iron.setItemMeta(ironMeta);
                if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                    p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                    p.sendMessage("");
                    p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                    p.closeInventory();
                } else {
                    p.getInventory().setBoots(iron);
                    p.closeInventory();
                    p.sendMessage(Main.pr + "Du trägst nun deine §5Eisenschuhe§7!");
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Goldschuhe")) {
                ItemStack gold = new ItemStack(Material.GOLD_BOOTS);
                ItemMeta goldMeta = gold.getItemMeta();
                goldMeta.setDisplayName("§8» §5Goldschuhe");
                gold.setItemMeta(goldMeta);
                if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                    p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                    p.sendMessage("");
                    p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                    p.closeInventory();
                } else {
                    p.getInventory().setBoots(gold);
                    p.closeInventory();
                    p.sendMessage(Main.pr + "Du trägst nun deine §5Goldschuhe§7!");
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Diamantschuhe")) {
                ItemStack diamond = new ItemStack(Material.DIAMOND_BOOTS);
                ItemMeta diamondMeta = diamond.getItemMeta();
                diamondMeta.setDisplayName("§8» §5Diamantschuhe");
                diamond.setItemMeta(diamondMeta);
                // The permission check is repeated in every branch, so changing who may use extras
                // means changing all five.
                if (!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus")) {
                    p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://lobby.example/");
                    p.sendMessage("");
                    p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
                    p.closeInventory();
                } else {
                    p.getInventory().setBoots(diamond);
                    p.closeInventory();
                    p.sendMessage(Main.pr + "Du trägst nun deine §5Diamantschuhe§7!");
                }
            }
        }
        } catch (Exception e1) {

        }
    }
}

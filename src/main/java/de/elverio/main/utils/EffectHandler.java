/*
 * Opens an effects menu when a player right-clicks a villager with a specific custom name. Clicks
 * inside the menu, found by its title, are cancelled. Players with alphalobby.premium who click
 * the boots entry get red leather boots equipped. Other players have the menu closed and get a
 * chat notice.
 */
package de.elverio.main.utils;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class EffectHandler implements Listener {
	
	@EventHandler
	public void onVillagerInteract(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		// Every villager interaction is cancelled, not only the named one, so no villager can be
		// traded with while this listener is active.
		if(e.getRightClicked().getType() == EntityType.VILLAGER) {
			Villager v = (Villager) e.getRightClicked();
			e.setCancelled(true);
			// Hands off to createInventory of the items-package Villager class, which is distinct
			// from the Bukkit Villager entity cast above.
			if("§8» §5Effekte".equals(v.getCustomName())) {
				de.elverio.main.items.Villager.createInventory(p);
			}
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		// These boots are built on every click in any inventory, before the title check, and are
		// the item equipped below.
		ItemStack effekte = new ItemStack(Material.LEATHER_BOOTS,1);
	    final LeatherArmorMeta effekteMeta = (LeatherArmorMeta)effekte.getItemMeta();
		effekteMeta.setColor(Color.RED);
		effekteMeta.setDisplayName("§8» §5Herz §7Schuhe");
		effekte.setItemMeta(effekteMeta);
		if(e.getInventory().getName().equals("§8» §5§lEffekte")) {
			e.setCancelled(true);
			// An empty slot or an item without a display name makes the chained calls throw; the
			// catch absorbs that, so such clicks simply stay cancelled.
			try {
				// Only alphalobby.premium is checked, so holders of other rank permissions without
				// it take the else branch.
				if(p.hasPermission("alphalobby.premium")) {
					if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Herz §7Schuhe")) {
						e.setCancelled(true);
						p.getInventory().setBoots(effekte);
						e.setCancelled(true);
					}
				}else {
					p.closeInventory();
	                p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://deinserver.net/");
				}
			}catch(Exception e1) {
				
			}
		}
	}

}

package de.elverio.main.items.extras;

import de.elverio.main.Main;
import de.elverio.main.events.Move;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Starts the heart trail of the heart boots that EffectHandler puts on from the villager's effects
 * menu. Move draws the hearts for every player in its locs.
 */
public class Herzen_GADGETS implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// A click on an empty slot or an unnamed item throws and ends in the catch, doing nothing.
		try {
			// The same title, permission and name that EffectHandler checks before giving the boots.
			if(e.getInventory().getName().equals("§8» §5§lEffekte") && p.hasPermission("alphalobby.premium")) {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Herz §7Schuhe")) {
					Move.locs.put(p, p.getLocation());
					p.sendMessage(Main.pr + "Du trägst nun deine §5Herz Schuhe§7!");
				}
			}
		} catch(Exception e1) {
			
		}
	}

}

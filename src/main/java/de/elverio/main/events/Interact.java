/*
 * Stops bows from losing durability by cancelling item damage events for bows only; every other
 * item wears down normally.
 */
package de.elverio.main.events;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

public class Interact implements Listener {

	@EventHandler
	public void onBowUse(PlayerItemDamageEvent e) {
		if(e.getItem().getType() != Material.BOW) {
			return;
		} else {
		e.setCancelled(true);
		}
	}
	
}

/*
 * Plays a heart effect at the position of each moving player who is already a key in the shared
 * static locs map, and stores that player's latest location. Players not in the map are ignored,
 * and this handler never adds a key.
 */
package de.elverio.main.events;

import java.util.HashMap;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Move implements Listener {

	public static HashMap<Player, Location> locs = new HashMap<>();
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		if(locs.containsKey(p)) {
			if(p.getLocation().distance(locs.get(p)) >= 1) {
				p.getWorld().playEffect(p.getLocation(), Effect.HEART, 20);
				locs.put(p, p.getLocation());
			} else {
				p.getWorld().playEffect(p.getLocation(), Effect.HEART, 20);
				locs.put(p, p.getLocation());
			}
		}
	}
	
}

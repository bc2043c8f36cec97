package de.elverio.main.items.extras;

import de.elverio.main.Main;

import java.util.HashMap;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PseudoTNT_GADGETS implements Listener {
	
	/**
	 * Last explosion time in ms per player name; nothing here removes entries.
	 */
	private HashMap<String, Long> tcd = new HashMap<String, Long>();
	
	@EventHandler
	public void onTNT(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Matches on display name only; cancelling keeps the TNT from being placed as a block.
		if(e.getItem() != null && e.getItem().hasItemMeta() && "§8» §5Pseudo-TNT".equals(e.getItem().getItemMeta().getDisplayName())
				&& (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			e.setCancelled(true);
			Long time = System.currentTimeMillis();
			if(tcd.containsKey(p.getName())) {
				Long lastUse = tcd.get(p.getName());
				// Refused until 15000 ms (15 s) have passed since the last explosion.
				if(lastUse + 15000 > time) {
					p.sendMessage(Main.pr+"Dein §5Pseudo-TNT §7ist noch nicht wieder §cbereit§7!");
					return;
				}
			}
			tcd.put(p.getName(), time);
			// Only the effect and the sound of an explosion: no block breaks and no one is hurt.
			p.getWorld().playEffect(p.getLocation(), Effect.EXPLOSION_HUGE, 0);
			p.getWorld().playSound(p.getLocation(), Sound.EXPLODE, 1, 1);
			p.sendMessage(Main.pr+"Dein §5Pseudo-TNT §7ist §cexplodiert§7!");
		}
	}

}

/*
 * Sends an in-development notice with an anvil sound when a player right-clicks with an item named
 * exactly like the friends item from Join. Other items return early and left clicks are ignored.
 * Delay handles the same click, so one click can trigger both listeners.
 */
package de.elverio.main.items;

import de.elverio.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Freunde implements Listener {

	
	@EventHandler
	public void handleFriendOpener(PlayerInteractEvent e) {
		Player p = e.getPlayer();
			if(e.getItem() == null || !e.getItem().hasItemMeta()
					|| !("§8» §5Freunde §8• §7(Rechtsklick)".equals(e.getItem().getItemMeta().getDisplayName()))) {
				return;
			} else {
				if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					p.sendMessage(Main.pr + "§cDas Freundesystem befindet sich aktuell in der Entwicklung...");
					p.playSound(p.getLocation(), Sound.ANVIL_LAND, 100, 100);
				}
			}
		}
}

/*
 * Handles right clicks with the friends item from the join kit. It cancels the use, swaps hotbar
 * slot 8 for a barrier labelled as in development, plays a sound and records the time under the
 * player's name. A further right click with an item of that name within 15 seconds of the record
 * sends a notice instead. Freunde listens for the same name, so both react to one click.
 */
package de.elverio.main.items;

import de.elverio.main.Main;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Delay implements Listener {
	
	/**
	 * Maps player names to the last swap time in milliseconds; entries are never removed, so a
	 * name keeps its timestamp across rejoins.
	 */
	private HashMap<String, Long> tcd = new HashMap<String,Long>();
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// An empty hand gives air, whose meta is null, which the null check below handles.
			ItemStack stack = p.getItemInHand();
			ItemMeta meta = stack.getItemMeta();
			if(meta != null && "§8» §5Freunde §8• §7(Rechtsklick)".equals(meta.getDisplayName())) {
				e.setCancelled(true);
				Long time = System.currentTimeMillis();
				// 15 second cooldown per player name
				if(tcd.containsKey(p.getName())) {
					Long lastUse = tcd.get(p.getName());
					// For example, with a swap recorded at 1000 ms, a click at 9000 gives 16000 >
					// 9000, so the player gets the notice and the record stays unchanged. A click
					// at 17000 fails the test, so the swap runs again and resets the record.
					if(lastUse + 15000 > time) {
						p.sendMessage(Main.pr + "§cDas Freundesystem befindet sich aktuell in der Entwicklung...");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 100, 100);
						return;
					}
				}
				
				ItemStack Back = new ItemStack(Material.BARRIER);
				ItemMeta BackMeta = Back.getItemMeta();
				BackMeta.setDisplayName("§8» §5Freunde §8• §7(§cBefindet sich in der Entwicklung§7)");
				Back.setItemMeta(BackMeta);
				p.getInventory().setItem(8, Back);
				p.playSound(p.getLocation(), Sound.ANVIL_LAND, 100, 100);
				tcd.put(p.getName(), time);
			}
				
		}
	}
}

/*
 * Gives a player a speed boost when they use an item whose display name matches the gadget label.
 * A per-player 15-second cooldown is kept in a map keyed by player name. While the cooldown runs,
 * the player gets a chat notice instead of a new effect.
 */
package de.elverio.main.items.extras;

import de.elverio.main.Main;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vitaminbombe_GADGETS implements Listener {
	
	/**
	 * Maps player name to the millisecond timestamp of the last accepted use; entries are
	 * overwritten, never removed here.
	 */
	private HashMap<String, Long> tcd = new HashMap<String, Long>();
	
	@EventHandler
	public void onVitamine(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack vitamine = new ItemStack(Material.MELON);
		ItemMeta vitamineMeta = vitamine.getItemMeta();
		vitamineMeta.setDisplayName("§8» §5Vitaminbombe §8• §7(Rechtsklick)");
		vitamine.setItemMeta(vitamineMeta);
		// Only the display name text is compared, so the material does not matter; the hasItemMeta
		// check guards the getItemMeta call.
		if(e.getItem() != null && e.getItem().hasItemMeta() && "§8» §5Vitaminbombe §8• §7(Rechtsklick)".equals(e.getItem().getItemMeta().getDisplayName())){
			e.setCancelled(true);
			Long time = System.currentTimeMillis();
			if(tcd.containsKey(p.getName())) {
				Long lastUse = tcd.get(p.getName());
				// Example: used at t=40000, a click at t=50000 gives 55000 > 50000 and is refused;
				// from t=55000 on the boost can be reapplied.
				if(lastUse + 15000 > time) {
					p.sendMessage(Main.pr+"Die §5Vitaminbombe §7ist bereits §aaktiviert§7!");
					return;
				}
			}
			// Stored only on accepted uses, so refused clicks do not push the cooldown further
			// out.
			tcd.put(p.getName(), time);
			// 300 ticks equals the 15 seconds stated in the message; amplifier 2 is Speed level 3.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 2));
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Main.pr+"§5Vitaminbombe §7wurde für §e15 §7Sekunden §aaktiviert§7!");
		}
	}
}

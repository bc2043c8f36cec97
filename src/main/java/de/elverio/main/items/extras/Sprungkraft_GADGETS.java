/*
 * Gives a player a jump boost when they use an item whose display name matches the gadget label. A
 * per-player 15-second cooldown is kept in a map keyed by player name. While the cooldown runs,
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

@SuppressWarnings("static-access")
public class Sprungkraft_GADGETS implements Listener {
	
	/**
	 * Maps player name to the millisecond timestamp of the last accepted use; this class only
	 * overwrites entries, it never removes them.
	 */
	private HashMap<String, Long> tcd = new HashMap<String, Long>();
	
	@EventHandler
	public void onJump(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack jump = new ItemStack(Material.SLIME_BALL);
		ItemMeta jumpMeta = jump.getItemMeta();
		jumpMeta.setDisplayName("§8» §5Sprungkraft §8• §7(Rechtsklick)");
		jump.setItemMeta(jumpMeta);
		// Matching is by display name text alone, so any material carrying this exact name
		// triggers the gadget; items without meta are skipped before getItemMeta is read.
		if(e.getItem() != null && e.getItem().hasItemMeta() && "§8» §5Sprungkraft §8• §7(Rechtsklick)".equals(e.getItem().getItemMeta().getDisplayName())){
			e.setCancelled(true);
			Long time = System.currentTimeMillis();
			if(tcd.containsKey(p.getName())) {
				Long lastUse = tcd.get(p.getName());
				// Example: after a use at t=10000, a click at t=20000 gives 25000 > 20000 and is
				// refused; at t=25000 the test is false and the boost is applied again.
				if(lastUse + 15000 > time) {
					p.sendMessage(Main.pr+"Deine §5Sprungkraft §7ist bereits §aaktiviert§7!");
					return;
				}
			}
			// Only accepted uses reach this line, so a refused click never extends the cooldown.
			tcd.put(p.getName(), time);
			// 300 ticks is 15 seconds at 20 ticks per second, matching the message; amplifier 8 is
			// Jump Boost level 9.
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 300, 8));
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			p.sendMessage(Main.pr+"§5Sprungkraft §7wurde für §e15 §7Sekunden §aaktiviert§7!");
		}
	}
	

}

package de.elverio.main.items.extras;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Enterhaken_GADGETS implements Listener {
	
	@EventHandler
	public void onFish(PlayerFishEvent e) {
		Player p = e.getPlayer();
		ItemStack rod = p.getItemInHand();
		// Matches the rod Gadgets_GADGETS hands out by display name. Casting the hook does nothing;
		// any later state means it is being reeled in.
		if(rod.hasItemMeta() && "§8» §5Enterhaken".equals(rod.getItemMeta().getDisplayName()) && e.getState() != PlayerFishEvent.State.FISHING) {
			// Along the line from the player to the hook, faster the farther away the hook is.
			Vector pull = e.getHook().getLocation().toVector().subtract(p.getLocation().toVector());
			p.setVelocity(pull.multiply(0.1));
			p.playSound(p.getLocation(), Sound.BAT_TAKEOFF, 1, 1);
		}
	}

}

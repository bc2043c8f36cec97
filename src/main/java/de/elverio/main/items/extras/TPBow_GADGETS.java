/*
 * Turns an arrow shot by a player into a teleport when it lands, but only for shooters with the
 * alphalobby.premium or alphalobby.premiumplus permission. The shooter is moved to where the arrow
 * hit, keeping their own view direction, and the arrow entity is removed. A named replacement
 * arrow is then put into inventory slot 13. Shooters with neither permission get no effect.
 */
package de.elverio.main.items.extras;

import de.elverio.main.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TPBow_GADGETS implements Listener{
	
	Main plug;
	
	public TPBow_GADGETS(Main main) {
		this.plug = main;
	}
	
	@EventHandler
	public void onArrowShoot(ProjectileHitEvent e) {
		// The shooter test comes before the cast below, so the cast to Player cannot fail;
		// non-arrow projectiles such as snowballs are ignored.
		if(!(e.getEntity().getShooter() instanceof Player))return;
		if(!(e.getEntity() instanceof Arrow))return;
		Player p = (Player)e.getEntity().getShooter();
		if(p.hasPermission("alphalobby.premium") || p.hasPermission("alphalobby.premiumplus")) {
		    Location l = e.getEntity().getLocation();
		    // Copying the shooter's yaw and pitch onto the hit position keeps the player facing
		    // where they looked rather than along the arrow's flight.
		    l.setYaw(p.getLocation().getYaw());
		    l.setPitch(p.getLocation().getPitch());
		    p.playSound(l, Sound.ENDERMAN_TELEPORT, 1, 1);
		    p.teleport(l);
		    // This acts on whatever the shooter holds when the arrow lands, which need not be the
		    // bow that fired it.
		    p.getInventory().getItemInHand().setDurability((short) -1);
		    // Removing the arrow keeps it from lying in the world or being picked up, since the
		    // replacement comes from slot 13.
		    e.getEntity().remove();
		    ItemStack arrow = new ItemStack(Material.ARROW);
		    ItemMeta arrowMeta = arrow.getItemMeta();
		    arrowMeta.setDisplayName("§8» §5Fluchtbogen-Pfeil");
		    arrow.setItemMeta(arrowMeta);
		    // Both outcomes of this test put the arrow into slot 13, so the named arrow replaces
		    // whatever that slot held.
		    if(p.hasPermission("alphalobby.premium") || p.hasPermission("alphalobby.premiumplus")) {
		    	p.getInventory().setItem(13, arrow);
		    }else {
		    	if(p.hasPermission("alphalobby.premium") || p.hasPermission("alphalobby.premiumplus")){
		    		
		    	}
		    	p.getInventory().setItem(13, arrow);
		    }
		}else {
		    // Reached only when neither permission is held, so this same test is false here and
		    // nothing happens for such shooters.
		    if(p.hasPermission("alphalobby.premium") || p.hasPermission("alphalobby.premiumplus")){
		    	Location loc = e.getEntity().getLocation();
                loc.setYaw(p.getLocation().getYaw());
                loc.setPitch(p.getLocation().getPitch());
                p.playSound(loc, Sound.ENDERMAN_TELEPORT, 1, 1);
                p.teleport(loc);
                p.getInventory().getItemInHand().setDurability((short) -1);
                e.getEntity().remove();
                ItemStack arrow = new ItemStack(Material.ARROW);
        		ItemMeta arrowMeta = arrow.getItemMeta();
        		arrowMeta.setDisplayName("§8» §5Fluchtbogen-Pfeil");
        		arrow.setItemMeta(arrowMeta);
        		if(p.hasPermission("alphalobby.premium") || p.hasPermission("alphalobby.premiumplus")){
        			p.getInventory().setItem(13, arrow);
        		}else {
        			if(p.hasPermission("alphalobby.premium") || p.hasPermission("alphalobby.premiumplus")){
                    	
                    }
        			p.getInventory().setItem(13, arrow);
        		}
        	}
        }
    }
}

/*
 * Recolours each chatting player's display name by the first rank permission they hold, and sets
 * the chat line format so that the coloured name is printed before the message.
 */
package de.elverio.main.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// Bukkit fills the first %s with the display name and the second with the message, so the
		// name set below is the one printed for this message.
		e.setFormat("%s §8»§7 %s");
		Player p = e.getPlayer();
		// The checks run from the highest rank down and stop at the first match, so a player with
		// several permissions gets the top one's colour; players with none fall through to the
		// last prefix.
		if(p.hasPermission("alphalobby.owner")) {
		p.setDisplayName("§4" + p.getName());
		} else
		if(p.hasPermission("alphalobby.admin")) {
		p.setDisplayName("§4" + p.getName());
		} else
		if(p.hasPermission("alphalobby.developer")) {
		p.setDisplayName("§b" + p.getName());
		} else
		if(p.hasPermission("alphalobby.srmoderator")) {
		p.setDisplayName("§c" + p.getName());	
		} else
		if(p.hasPermission("alphalobby.moderator")) {
		p.setDisplayName("§c" + p.getName());		
		} else
		if(p.hasPermission("alphalobby.supporter")) {
		p.setDisplayName("§c" + p.getName());			
		} else
		if(p.hasPermission("alphalobby.builder")) {
		p.setDisplayName("§c" + p.getName());			
		} else
		if(p.hasPermission("alphalobby.youtuber")) {
		p.setDisplayName("§5" + p.getName());			
		} else
		if(p.hasPermission("alphalobby.premiumplus")) {
		p.setDisplayName("§e" + p.getName());
		} else
		if(p.hasPermission("alphalobby.premium")) {
		p.setDisplayName("§6" + p.getName());
		} else
		{
		p.setDisplayName("§a" + p.getName());
		}
		
	}
	
}

/*
 * Lets a player with the alphalobby.fly permission switch flight on or off, choosing by whether
 * flight is allowed now, and confirms in chat; players without it get Main.noperm.
 */
package de.elverio.main.commands;

import de.elverio.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			// Console and other non-player senders get no reply; returning true keeps Bukkit from
			// sending the command's usage.
			return true;
		}
		
		Player p = (Player)sender;
		
		if(p.hasPermission("alphalobby.fly")) {
			
			// Allowed flight is the toggle's state: on allows it, off takes it away and lands the player.
			if(p.getAllowFlight()) {
				
				p.setAllowFlight(false);
				p.setFlying(false);
				p.sendMessage(Main.pr+"Du hast den Flugmodus §cdeaktiviert§7!");
				
			}else {
				
				p.setAllowFlight(true);
				p.sendMessage(Main.pr+"Du hast den Flugmodus §aaktiviert§7!");
				
			}
		}else {
			p.sendMessage(Main.noperm);
		}
		
		return true;
	}
}

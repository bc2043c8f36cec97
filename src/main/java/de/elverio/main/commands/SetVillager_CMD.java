/*
 * Spawns a villager where the player stands and names it as the effects villager, for players with
 * alphalobby.setup; each call adds another villager.
 */
package de.elverio.main.commands;

import de.elverio.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class SetVillager_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			// Only a player has a location to spawn at, so other senders are ignored.
			return true;
		}
		
		Player p = (Player)sender;
		
		if(p.hasPermission("alphalobby.setup")) {
			
			// EffectHandler opens the effects menu only for a villager with exactly this name.
			Villager v = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
			v.setCustomName("§8» §5Effekte");
			// Shows the name above the villager's head so players can find it.
			v.setCustomNameVisible(true);
			p.sendMessage(Main.pr+"Du hast erfolgreich den §5Effekte-Villager §7gesetzt!");
			
		}else {
			p.sendMessage(Main.noperm);
		}
		
		return true;
	}
}

/*
 * Executor for /setup that shows permitted players a guide listing /setspawn and /setgame1 to 4.
 * It always returns true, so Bukkit never prints the command's usage text.
 */
package de.elverio.main.commands;

import de.elverio.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Setup_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Non-player senders, such as the console, get no reply.
		if(!(sender instanceof Player)) {
			return true;
		}
		
		Player p = (Player)sender;
		
		if(p.hasPermission("alphalobby.setup")) {
			
			// A permitted player who gives any argument gets no output at all.
			if(args.length == 0) {
				
				p.sendMessage("§8§m-------------§r §a§lALPHA-Lobby-SNAPSHOT_1.0 §8§m§8§m-------------§r");
				p.sendMessage("                                    §8- §6§lSETUP-GUIDE §8-");
				p.sendMessage("§7");
				p.sendMessage("§e§l1. §c/setspawn");
				p.sendMessage("§e§l2. §c/setgame1§7,§c2§7,§c3§7,§c4");
				p.sendMessage("§7");
				p.sendMessage("§8§m-------------§r §a§lALPHA-Lobby-SNAPSHOT_1.0 §8§m§8§m-------------§r");
				
			}
		}else {
			p.sendMessage(Main.noperm);
		}
		
		return true;
	}
}

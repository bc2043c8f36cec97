/*
 * Saves the invoking player's position as a named location in plugins/AlphaLobby/locations.yml on
 * /setspawn or /setgame1 to /setgame4. Each command maps to one section (Spawn, Game1 to Game4)
 * that holds X, Y, Z, yaw, pitch and world name. The file is reloaded and rewritten on every
 * command, so sections written earlier are kept. All five branches require alphalobby.setup and
 * cancel the typed command so it goes no further.
 */
package de.elverio.main.commands;

import de.elverio.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Setspawn_CMD implements Listener {
	
	@EventHandler
	public void onPlayer(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		
		// Exact match ignoring case. A command with arguments falls through every branch and is
		// left alone.
		if(e.getMessage().equalsIgnoreCase("/setspawn")) {
			
			// Cancelling stops Bukkit from dispatching the command, so no unknown-command reply
			// follows.
			e.setCancelled(true);
			
			if(p.hasPermission("alphalobby.setup")) {
				
				// A fresh load from disk picks up sections written by earlier commands; a file
				// that does not exist yet loads as an empty configuration.
				File file = new File("plugins//AlphaLobby//locations.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				// Coordinates are stored as doubles and yaw and pitch as floats. For example,
				// standing at 10.5, 64, -3.2 writes Spawn.X 10.5, Spawn.Y 64.0 and Spawn.Z -3.2.
				cfg.set("Spawn.X",p.getLocation().getX());
				cfg.set("Spawn.Y",p.getLocation().getY());
				cfg.set("Spawn.Z",p.getLocation().getZ());
				cfg.set("Spawn.Yaw",p.getLocation().getYaw());
				cfg.set("Spawn.Pitch",p.getLocation().getPitch());
				// The world is saved by name next to the coordinates, because a position only has
				// meaning together with its world.
				cfg.set("Spawn.WeltName",p.getWorld().getName());
				
				try {
					
					cfg.save(file);
					
				} catch (IOException e2) {
					
					// On a failed write the player sees an error and the success message is
					// skipped; the values set in memory are not kept.
					p.sendMessage(Main.pr+"§cEin Fehler ist aufgetreten, bitte starte den Server neu!");
					return;
				}
				
				p.sendMessage(Main.pr+"Du hast erfolgreich den §6Spawn §7gesetzt!");
				
			}else {
				p.sendMessage(Main.noperm);
			}
			
		}else if(e.getMessage().equalsIgnoreCase("/setgame1")) {
			
			e.setCancelled(true);
			
			if(p.hasPermission("alphalobby.setup")) {
				
				File file = new File("plugins//AlphaLobby//locations.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				cfg.set("Game1.X",p.getLocation().getX());
				cfg.set("Game1.Y",p.getLocation().getY());
				cfg.set("Game1.Z",p.getLocation().getZ());
				cfg.set("Game1.Yaw",p.getLocation().getYaw());
				cfg.set("Game1.Pitch",p.getLocation().getPitch());
				cfg.set("Game1.WeltName",p.getWorld().getName());
				
				try {
					
					cfg.save(file);
					
				} catch (IOException e2) {
					
					p.sendMessage(Main.pr+"§cEin Fehler ist aufgetreten, bitte starte den Server neu!");
					return;
				}
				
				p.sendMessage(Main.pr+"Du hast erfolgreich §cSpielmodus Nr.1 §7gesetzt!");
				
			}else {
				p.sendMessage(Main.noperm);
			}
			
		}else if(e.getMessage().equalsIgnoreCase("/setgame2")) {
			
			e.setCancelled(true);
			
			if(p.hasPermission("alphalobby.setup")) {
				
				File file = new File("plugins//AlphaLobby//locations.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				cfg.set("Game2.X",p.getLocation().getX());
				cfg.set("Game2.Y",p.getLocation().getY());
				cfg.set("Game2.Z",p.getLocation().getZ());
				cfg.set("Game2.Yaw",p.getLocation().getYaw());
				cfg.set("Game2.Pitch",p.getLocation().getPitch());
				cfg.set("Game2.WeltName",p.getWorld().getName());
				
				try {
					
					cfg.save(file);
					
				} catch (IOException e2) {
					
					p.sendMessage(Main.pr+"§cEin Fehler ist aufgetreten, bitte starte den Server neu!");
					return;
				}
				
				p.sendMessage(Main.pr+"Du hast erfolgreich §cSpielmodus Nr.2 §7gesetzt!");
				
			}else {
				p.sendMessage(Main.noperm);
			}
			
		}else if(e.getMessage().equalsIgnoreCase("/setgame3")) {
			
			e.setCancelled(true);
			
			if(p.hasPermission("alphalobby.setup")) {
				
				File file = new File("plugins//AlphaLobby//locations.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				cfg.set("Game3.X",p.getLocation().getX());
				cfg.set("Game3.Y",p.getLocation().getY());
				cfg.set("Game3.Z",p.getLocation().getZ());
				cfg.set("Game3.Yaw",p.getLocation().getYaw());
				cfg.set("Game3.Pitch",p.getLocation().getPitch());
				cfg.set("Game3.WeltName",p.getWorld().getName());
				
				try {
					
					cfg.save(file);
					
				} catch (IOException e2) {
					
					p.sendMessage(Main.pr+"§cEin Fehler ist aufgetreten, bitte starte den Server neu!");
					return;
				}
				
				p.sendMessage(Main.pr+"Du hast erfolgreich §cSpielmodus Nr.3 §7gesetzt!");
				
			}else {
				p.sendMessage(Main.noperm);
			}
			
		}else if(e.getMessage().equalsIgnoreCase("/setgame4")) {
			
			e.setCancelled(true);
			
			if(p.hasPermission("alphalobby.setup")) {
				
				File file = new File("plugins//AlphaLobby//locations.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				cfg.set("Game4.X",p.getLocation().getX());
				cfg.set("Game4.Y",p.getLocation().getY());
				cfg.set("Game4.Z",p.getLocation().getZ());
				cfg.set("Game4.Yaw",p.getLocation().getYaw());
				cfg.set("Game4.Pitch",p.getLocation().getPitch());
				cfg.set("Game4.WeltName",p.getWorld().getName());
				
				try {
					
					cfg.save(file);
					
				} catch (IOException e2) {
					
					p.sendMessage(Main.pr+"§cEin Fehler ist aufgetreten, bitte starte den Server neu!");
					return;
				}
				
				p.sendMessage(Main.pr+"Du hast erfolgreich §cSpielmodus Nr.4 §7gesetzt!");
				
			}else {
				p.sendMessage(Main.noperm);
			}
			
		}
	}
}

/*
 * Toggles build mode for a player who types exactly /build, in any letter case, and cancels the
 * command before Bukkit dispatches it. Holders of alphalobby.build go from adventure or survival
 * into creative with an emptied inventory. From creative they go back to survival with the lobby
 * hotbar refilled, and spectator mode is left unchanged.
 */
package de.elverio.main.commands;

import de.elverio.main.Main;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Build_CMD implements Listener {

	@EventHandler
	public void onPlayer(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		
		// These stacks are built for every command event, including ones that are not /build,
		// before the message is checked.
		ItemStack Kompass = new ItemStack(Material.COMPASS);
		ItemMeta KompassMeta = Kompass.getItemMeta();
		KompassMeta.setDisplayName("§8» §6Kompass §8• §7(Rechtsklick)");
		Kompass.setItemMeta(KompassMeta);
		
		ItemStack Hide = new ItemStack(Material.BLAZE_ROD);
		ItemMeta HideMeta = Hide.getItemMeta();
		HideMeta.setDisplayName("§8» §aAlle Spieler sichtbar §8• §7(Rechtsklick/Linksklick)");
		Hide.setItemMeta(HideMeta);
		
		ItemStack Hide2 = new ItemStack(Material.STICK);
		ItemMeta Hide2Meta = Hide2.getItemMeta();
		Hide2Meta.setDisplayName("§8» §cKeine Spieler sichtbar §8• §7(Rechtsklick/Linksklick)");
		Hide2.setItemMeta(Hide2Meta);
		
		ItemStack Extras = new ItemStack(Material.CHEST);
		ItemMeta ExtrasMeta = Extras.getItemMeta();
		ExtrasMeta.setDisplayName("§8» §bExtras §8• §7(Rechtsklick)");
		Extras.setItemMeta(ExtrasMeta);
		
		ItemStack Freunde = new ItemStack(Material.SKULL_ITEM);
		ItemMeta FreundeMeta = Freunde.getItemMeta();
		FreundeMeta.setDisplayName("§8» §5Freunde §8• §7(Rechtsklick)");
		Freunde.setItemMeta(FreundeMeta);
		
		ItemStack Silent = new ItemStack(Material.FEATHER);
		ItemMeta SilentMeta = Silent.getItemMeta();
		SilentMeta.setDisplayName("§8» §cVanish §8• §7(Rechtsklick)");
		Silent.setItemMeta(SilentMeta);
		
		// The whole message must match, so /BUILD counts but /build followed by an argument falls
		// through untouched.
		if(e.getMessage().equalsIgnoreCase("/build")) {
			
			// Cancelled before the permission check, so even refused players never reach normal
			// command dispatch.
			e.setCancelled(true);
			
			if(!p.hasPermission("alphalobby.build")) {
				p.sendMessage(Main.noperm);
				return;
			}
			
			if(p.getGameMode().equals(GameMode.ADVENTURE)) {
				
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Main.pr+"Du hast den Baumodus §aaktiviert§7!");
				p.sendMessage(Main.pr+"§b/give [Player_Name] [Item_Name/ID] §7um Items zu erhalten!");
				// Cleared after the mode switch, so creative starts empty; the player gets items
				// through /give, as the message says.
				p.getInventory().clear();
				
			}else if(p.getGameMode().equals(GameMode.CREATIVE)) {
				
				// Leaving build mode always ends in survival, even when the player entered from
				// adventure.
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(Main.pr+"Du hast den Baumodus §cdeaktiviert§7!");
				p.getInventory().clear();
				// Slots 0, 1, 7 and 8 get the compass, the stick for the hidden-players state, the
				// chest and the skull. Slots 2 to 6 stay empty.
				p.getInventory().setItem(0, Kompass);
				p.getInventory().setItem(1, Hide2);
				p.getInventory().setItem(7, Extras);
				p.getInventory().setItem(8, Freunde);
				
			}else if(p.getGameMode().equals(GameMode.SURVIVAL)) {
				
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Main.pr+"Du hast den Baumodus §aaktiviert§7!");
				p.sendMessage(Main.pr+"§b/give [Player_Name] [Item_Name/ID] §7um Items zu erhalten!");
				p.getInventory().clear();
				
			}
		}
	}
}

/*
 * Prepares each joining player for the lobby: suppresses the join message, resets health,
 * inventory and game mode, adds lasting regeneration, builds a scoreboard and hands out hotbar
 * items. Other listeners recognise those items by their exact display names. A second handler
 * hides the newcomer from every player in the visible handler's hider collection.
 */
package de.elverio.main.events;

import de.elverio.main.Main;
import de.elverio.main.utils.Scoreboard_UTILS;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Join implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.setJoinMessage(null);
		Player p = e.getPlayer();
		// Health 6 is three hearts; the regeneration lasts 9999999 ticks, and amplifier 0 means
		// level one.
		p.setHealth(6);
		p.setMaxHealth(6);
		p.getInventory().clear();
		p.setGameMode(GameMode.SURVIVAL);	
		p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 0));
		Scoreboard_UTILS.setScoreboard(p);
		
		ItemStack Kompass = new ItemStack(Material.COMPASS);
		ItemMeta KompassMeta = Kompass.getItemMeta();
		// Compass.handleNavigatorOpener compares against this exact name, colour codes included,
		// so the two strings must change together.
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
		
		ItemStack Friends = new ItemStack(Material.SKULL_ITEM);
		ItemMeta FriendsMeta = Friends.getItemMeta();
		// Delay and Freunde match this exact name on right click.
		FriendsMeta.setDisplayName("§8» §5Freunde §8• §7(Rechtsklick)");
		Friends.setItemMeta(FriendsMeta);
		
		ItemStack Silent = new ItemStack(Material.FEATHER);
		ItemMeta SilentMeta = Silent.getItemMeta();
		SilentMeta.setDisplayName("§8» §cVanish §8• §7(Rechtsklick)");
		Silent.setItemMeta(SilentMeta);
		
		// Slots 0 to 8 form the hotbar, so the compass sits leftmost and the friends skull
		// rightmost; Delay later replaces slot 8.
		p.getInventory().setItem(0, Kompass);
		p.getInventory().setItem(1, Hide);
		p.getInventory().setItem(7, Extras);
		p.getInventory().setItem(8, Friends);
	}
	
	@EventHandler
	public void onJoinHider(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Each player returned by getHider() hides the joining player, so those players also do
		// not see anyone who joins after them.
		Main.getInstance().getVisibleHandler().getHider().forEach(hider -> hider.hidePlayer(p));
	}
	
	
}

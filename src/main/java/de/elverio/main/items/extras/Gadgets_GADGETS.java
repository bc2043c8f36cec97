/*
 * Handles clicks in the "§8» §b§lExtras" menu and gives the player the gadget whose menu entry
 * they clicked. The clicked item's display name picks one of five branches, and each branch builds
 * a named item for hotbar slot 6 and a companion item or an empty stack for slot 13. Players with
 * neither premium permission get a notice instead, and the menu closes in both cases. Hats_GADGETS
 * listens to the same menu title and reacts to different names, so the two listeners split that
 * one menu between them.
 */
package de.elverio.main.items.extras;

import de.elverio.main.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gadgets_GADGETS implements Listener
{
	
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		// The cast runs before the try block, so the catch below does not cover it.
		Player p = (Player) e.getWhoClicked();
		try
		{
			// The title is compared exactly, colour codes included, so renaming the menu needs the
			// same change here and in Hats_GADGETS.
			if (e.getInventory().getName().equals("§8» §b§lExtras"))
			{
				// A click on an empty slot or on an item without meta throws here, and the empty
				// catch at the end swallows it, so such clicks do nothing.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Enterhaken"))
				{
					
					// The hotbar item gets the same display name as the menu entry; other
					// listeners may identify the gadget by this name.
					ItemStack enterhaken = new ItemStack(Material.FISHING_ROD);
					ItemMeta enterhakenMeta = enterhaken.getItemMeta();
					enterhakenMeta.setDisplayName("§8» §5Enterhaken");
					enterhaken.setItemMeta(enterhakenMeta);
					
					// An AIR stack in slot 13 clears a companion item left by an earlier choice,
					// such as the bow's arrow.
					ItemStack air = new ItemStack(Material.AIR);
					ItemMeta airMeta = air.getItemMeta();
					air.setItemMeta(airMeta);
					
					// Holding either permission is enough; only a player lacking both gets the
					// notice, and nothing in the inventory changes for them.
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						// Slot 6 holds the active gadget and slot 13 its companion, so a new
						// choice overwrites both slots regardless of their contents.
						p.getInventory().setItem(6, enterhaken);
						p.getInventory().setItem(13, air);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du hast das Gadget §5Enterhaken §7ausgewählt!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Fluchtbogen"))
				{
					
					ItemStack bow = new ItemStack(Material.BOW);
					ItemMeta bowMeta = bow.getItemMeta();
					bowMeta.setDisplayName("§8» §5Fluchtbogen");
					bow.setItemMeta(bowMeta);
					
					// The bow is the only gadget here with a real companion item: one arrow goes
					// into slot 13 so the bow can be fired.
					ItemStack arrow = new ItemStack(Material.ARROW);
					ItemMeta arrowMeta = arrow.getItemMeta();
					arrowMeta.setDisplayName("§8» §5Fluchtbogen-Pfeil");
					arrow.setItemMeta(arrowMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						// Same slots as the other branches, but slot 13 gets the arrow instead of
						// air.
						p.getInventory().setItem(6, bow);
						p.getInventory().setItem(13, arrow);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du hast das Gadget §5Fluchtbogen §7ausgewählt!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Pseudo-TNT"))
				{
					
					// The hotbar name matches the menu entry exactly, with no suffix.
					ItemStack tnt = new ItemStack(Material.TNT);
					ItemMeta tntMeta = tnt.getItemMeta();
					tntMeta.setDisplayName("§8» §5Pseudo-TNT");
					tnt.setItemMeta(tntMeta);
					
					ItemStack air = new ItemStack(Material.AIR);
					ItemMeta airMeta = air.getItemMeta();
					air.setItemMeta(airMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						p.getInventory().setItem(6, tnt);
						p.getInventory().setItem(13, air);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du hast das Gadget §5Pseudo-TNT §7ausgewählt!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Sprungkraft"))
				{
					
					// The hotbar name adds a "(Rechtsklick)" suffix, so it differs from the menu
					// entry; code that reacts to using this item has to match the longer name.
					ItemStack jump = new ItemStack(Material.SLIME_BALL);
					ItemMeta jumpMeta = jump.getItemMeta();
					jumpMeta.setDisplayName("§8» §5Sprungkraft §8• §7(Rechtsklick)");
					jump.setItemMeta(jumpMeta);
					
					ItemStack air = new ItemStack(Material.AIR);
					ItemMeta airMeta = air.getItemMeta();
					air.setItemMeta(airMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						p.getInventory().setItem(6, jump);
						p.getInventory().setItem(13, air);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du hast das Gadget §5Sprungkraft §7ausgewählt!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Vitaminbombe"))
				{
					
					// Like Sprungkraft, the melon's name carries the right-click suffix rather
					// than copying the menu entry.
					ItemStack vitamine = new ItemStack(Material.MELON);
					ItemMeta vitamineMeta = vitamine.getItemMeta();
					vitamineMeta.setDisplayName("§8» §5Vitaminbombe §8• §7(Rechtsklick)");
					vitamine.setItemMeta(vitamineMeta);
					
					ItemStack air = new ItemStack(Material.AIR);
					ItemMeta airMeta = air.getItemMeta();
					air.setItemMeta(airMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						p.getInventory().setItem(6, vitamine);
						p.getInventory().setItem(13, air);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du hast das Gadget §5Vitaminbombe §7ausgewählt!");
					}
					
				}
			}	
		}
		catch(Exception ex)
		{
			
		}
	}

}

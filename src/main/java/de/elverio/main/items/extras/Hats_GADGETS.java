/*
 * Handles clicks in the same "§8» §b§lExtras" menu as Gadgets_GADGETS and equips a named helmet
 * when a hat entry is clicked. The clicked item's display name selects one of five helmet
 * materials. Permitted players get that helmet in their armour slot, and everyone else gets the
 * premium notice; the menu closes either way. Unlike the gadget branches, no hotbar slot is
 * touched and no sound plays.
 */
package de.elverio.main.items.extras;

import de.elverio.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Hats_GADGETS implements Listener
{

	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		Player p = (Player) e.getWhoClicked();
		try
		{
			// This title check must stay in step with Gadgets_GADGETS, because both listeners gate
			// on the same exact string.
			if(e.getInventory().getName().equals("§8» §b§lExtras"))
			{
				// Missing items or meta throw a NullPointerException that the empty catch
				// swallows, so clicking an empty slot ends the handler silently.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Lederkappe"))
				{
					
					// The helmet's display name equals the menu entry, so a worn hat can be
					// matched against the menu names.
					ItemStack leder = new ItemStack(Material.LEATHER_HELMET);
					ItemMeta lederMeta = leder.getItemMeta();
					lederMeta.setDisplayName("§8» §5Lederkappe");
					leder.setItemMeta(lederMeta);
					
					// The same two-permission gate as the gadgets: either permission unlocks the
					// hat.
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						// setHelmet replaces whatever the player wears, so choosing another hat
						// discards the previous one rather than stacking.
						p.getInventory().setHelmet(leder);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deine §5Lederkappe§7!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Kettenhelm"))
				{
					
					ItemStack chain = new ItemStack(Material.CHAINMAIL_HELMET);
					ItemMeta chainMeta = chain.getItemMeta();
					chainMeta.setDisplayName("§8» §5Kettenhelm");
					chain.setItemMeta(chainMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						p.getInventory().setHelmet(chain);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deinen §5Kettenhelm§7!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Eisenhelm"))
				{
					
					ItemStack iron = new ItemStack(Material.IRON_HELMET);
					ItemMeta ironMeta = iron.getItemMeta();
					ironMeta.setDisplayName("§8» §5Eisenhelm");
					iron.setItemMeta(ironMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						p.getInventory().setHelmet(iron);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deinen §5Eisenhelm§7!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Goldhelm"))
				{
					
					// GOLD_HELMET is the material name in this Bukkit API; the branch otherwise
					// mirrors the others.
					ItemStack gold = new ItemStack(Material.GOLD_HELMET);
					ItemMeta goldMeta = gold.getItemMeta();
					goldMeta.setDisplayName("§8» §5Goldhelm");
					gold.setItemMeta(goldMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						p.getInventory().setHelmet(gold);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deinen §5Goldhelm§7!");
					}
					
				}
				else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8» §5Diamanthelm"))
				{
					
					ItemStack diamond = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta diamondMeta = diamond.getItemMeta();
					diamondMeta.setDisplayName("§8» §5Diamanthelm");
					diamond.setItemMeta(diamondMeta);
					
					if(!p.hasPermission("alphalobby.premium") && !p.hasPermission("alphalobby.premiumplus"))
					{
						p.sendMessage("§cDu kannst die Lobby-Extras nur als §6Premium-Spieler§c, \n§4Teammitglied §coder §5YouTuber §cverwenden - §6http://premium-shop.example/");
						p.sendMessage("");
						p.sendMessage("§bLobby-Extras für §aSpieler §bwerden nach der §c§lBETA §berscheinen!");
						p.closeInventory();
					}
					else
					{
						// After equipping, the menu closes before the confirmation, which is
						// prefixed with Main.pr like the gadget messages.
						p.getInventory().setHelmet(diamond);
						p.closeInventory();
						p.sendMessage(Main.pr + "Du trägst nun deinen §5Diamanthelm§7!");
					}
					
				}
			}
		}
		catch(Exception ex)
		{
			
		}
	}
	
}

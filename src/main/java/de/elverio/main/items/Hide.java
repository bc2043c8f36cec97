/*
 * Toggles whether a player sees the other online players, using two named items as a switch. The
 * held item's display name picks the direction. The handler then swaps in the opposite item, shows
 * or hides every online player for this player, and updates the hider collection of the plugin's
 * visible handler.
 */
package de.elverio.main.items;

import de.elverio.main.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Hide
        implements Listener {
    private HashMap<String, Long> tcd = new HashMap<>();

    @EventHandler
    public void onHide(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        // Both variants are rebuilt on every interaction, so the item written back carries exactly
        // the name the next click compares against.
        ItemStack Hide1 = new ItemStack(Material.BLAZE_ROD);
        ItemMeta HideMeta = Hide1.getItemMeta();
        HideMeta.setDisplayName("§8» §aAlle Spieler sichtbar §8• §7(Rechtsklick/Linksklick)");
        Hide1.setItemMeta(HideMeta);

        ItemStack Hide2 = new ItemStack(Material.STICK);
        ItemMeta Hide2Meta = Hide2.getItemMeta();
        Hide2Meta.setDisplayName("§8» §cKeine Spieler sichtbar §8• §7(Rechtsklick/Linksklick)");
        Hide2.setItemMeta(Hide2Meta);

        // Ignore interactions with an empty hand or with items that carry no custom name
        if (e.getItem() == null || !e.getItem().hasItemMeta() || !e.getItem().getItemMeta().hasDisplayName()) {
            return;
        }

        // Only the display name is compared, not the material; the stick variant means nothing is
        // visible, so clicking it switches back to showing everyone.
        if (e.getItem().getItemMeta().getDisplayName().equals("§8» §cKeine Spieler sichtbar §8• §7(Rechtsklick/Linksklick)")) {
            // The replacement always goes to slot 1, whatever slot the used item was in.
            p.getInventory().setItem(1, Hide1);
            Bukkit.getOnlinePlayers().forEach(p::showPlayer);
            Main.getInstance().getVisibleHandler().getHider().remove(p);
            // 20 ticks is one second of blindness at amplifier 1; both branches give the same
            // effect and sound as feedback.
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 1));
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0F, 10.0F);
        } else if (e.getItem().getItemMeta().getDisplayName().equals("§8» §aAlle Spieler sichtbar §8• §7(Rechtsklick/Linksklick)")) {
            p.getInventory().setItem(1, Hide2);
            Bukkit.getOnlinePlayers().forEach(p::hidePlayer);
            Main.getInstance().getVisibleHandler().getHider().add(p);
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 1));
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0F, 10.0F);
        }
    }
}

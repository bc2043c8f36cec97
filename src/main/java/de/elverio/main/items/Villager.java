/*
 * Builds and opens an 18-slot effects menu for one player: five leather boots in distinct colours
 * and names, framed by red and grey glass panes. A new inventory is created on each call.
 */
package de.elverio.main.items;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Villager {
    public static void createInventory(Player p) {

        // 18 slots is two rows of nine; the null holder ties the inventory to no block or entity.
        Inventory villager = Bukkit.createInventory(null, 18, "§8» §5§lEffekte");

        ItemStack effekte = new ItemStack(Material.LEATHER_BOOTS, 1);
        LeatherArmorMeta effekteMeta = (LeatherArmorMeta) effekte.getItemMeta();
        effekteMeta.setColor(Color.RED);
        effekteMeta.setDisplayName("§8» §5Herz §7Schuhe");
        effekte.setItemMeta(effekteMeta);

        ItemStack effekte2 = new ItemStack(Material.LEATHER_BOOTS, 1);
        // The meta is read from the first boot, but its colour and name are overwritten next, so
        // this boot still ends up white with its own name; boots three to five repeat the same
        // pattern.
        LeatherArmorMeta effekte2Meta = (LeatherArmorMeta) effekte.getItemMeta();
        effekte2Meta.setColor(Color.WHITE);
        effekte2Meta.setDisplayName("§8» §5Wolken §7Schuhe");
        effekte2.setItemMeta(effekte2Meta);

        ItemStack effekte3 = new ItemStack(Material.LEATHER_BOOTS, 1);
        LeatherArmorMeta effekte3Meta = (LeatherArmorMeta) effekte.getItemMeta();
        effekte3Meta.setColor(Color.ORANGE);
        effekte3Meta.setDisplayName("§8» §5Feuer §7Schuhe");
        effekte3.setItemMeta(effekte3Meta);

        ItemStack effekte4 = new ItemStack(Material.LEATHER_BOOTS, 1);
        LeatherArmorMeta effekte4Meta = (LeatherArmorMeta) effekte.getItemMeta();
        effekte4Meta.setColor(Color.BLUE);
        effekte4Meta.setDisplayName("§8» §5Regen §7Schuhe");
        effekte4.setItemMeta(effekte4Meta);

        ItemStack effekte5 = new ItemStack(Material.LEATHER_BOOTS, 1);
        LeatherArmorMeta effekte5Meta = (LeatherArmorMeta) effekte.getItemMeta();
        effekte5Meta.setColor(Color.PURPLE);
        effekte5Meta.setDisplayName("§8» §5Enderman §7Schuhe");
        effekte5.setItemMeta(effekte5Meta);

        // Subtracting the dye data from 15 gives the stained-glass data value for that colour,
        // because dye and wool/glass colour numbers run in opposite order; the red pane uses the
        // same conversion.
        ItemStack Glas1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.GRAY.getDyeData()));
        ItemMeta Glas1Meta = Glas1.getItemMeta();
        // A name that is only a colour code makes the pane's tooltip look empty instead of showing
        // the default item name.
        Glas1Meta.setDisplayName("§7");
        Glas1.setItemMeta(Glas1Meta);

        ItemStack Glas2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) (15 - DyeColor.RED.getDyeData()));
        ItemMeta Glas2Meta = Glas2.getItemMeta();
        Glas2Meta.setDisplayName("§8");
        Glas2.setItemMeta(Glas2Meta);

        // Top row: red panes at slots 0 and 8, grey at 1 and 7, boots in 2 to 6; the whole second
        // row, slots 9 to 17, is grey filler.
        villager.setItem(0, Glas2);
        villager.setItem(1, Glas1);
        villager.setItem(2, effekte);
        villager.setItem(3, effekte2);
        villager.setItem(4, effekte3);
        villager.setItem(5, effekte4);
        villager.setItem(6, effekte5);
        villager.setItem(7, Glas1);
        villager.setItem(8, Glas2);
        villager.setItem(9, Glas1);
        villager.setItem(10, Glas1);
        villager.setItem(11, Glas1);
        villager.setItem(12, Glas1);
        villager.setItem(13, Glas1);
        villager.setItem(14, Glas1);
        villager.setItem(15, Glas1);
        villager.setItem(16, Glas1);
        villager.setItem(17, Glas1);

        p.openInventory(villager);
    }
}

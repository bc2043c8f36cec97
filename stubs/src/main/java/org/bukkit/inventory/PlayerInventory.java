// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

	ItemStack getHelmet();

	ItemStack getChestplate();

	ItemStack getLeggings();

	ItemStack getBoots();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);

	void setArmorContents(ItemStack[] items);

	ItemStack getItemInHand();

	int getHeldItemSlot();

	void setHeldItemSlot(int slot);
}

// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {

	String getName();

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	GameMode getGameMode();

	void setGameMode(GameMode mode);
}

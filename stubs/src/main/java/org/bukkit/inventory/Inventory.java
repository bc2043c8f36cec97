// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.inventory;

public interface Inventory {

	/** The title the inventory was created with. */
	String getName();

	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	void clear();
}

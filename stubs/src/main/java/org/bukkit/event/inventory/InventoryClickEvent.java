// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of the view's top inventory. */
public class InventoryClickEvent extends Event implements Cancellable {

	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public ItemStack getCurrentItem() {
		return view.getTopInventory().getItem(slot);
	}
}

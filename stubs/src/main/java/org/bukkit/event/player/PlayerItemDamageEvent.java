// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class PlayerItemDamageEvent extends PlayerEvent implements Cancellable {

	private final ItemStack item;
	private final int damage;
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public PlayerItemDamageEvent(Player who, ItemStack item, int damage) {
		super(who);
		this.item = item;
		this.damage = damage;
	}

	public ItemStack getItem() {
		return item;
	}

	public int getDamage() {
		return damage;
	}
}

// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** The block itself is left out: the stand-in world has no blocks. */
public class BlockBreakEvent extends Event implements Cancellable {

	private final Player player;
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public BlockBreakEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}

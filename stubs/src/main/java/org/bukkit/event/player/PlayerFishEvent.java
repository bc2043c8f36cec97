// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.event.player;

import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerFishEvent extends PlayerEvent implements Cancellable {

	public enum State {
		FISHING, IN_GROUND
	}

	private final FishHook hook;
	private final State state;
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public PlayerFishEvent(Player who, FishHook hook, State state) {
		super(who);
		this.hook = hook;
		this.state = state;
	}

	public FishHook getHook() {
		return hook;
	}

	public State getState() {
		return state;
	}
}

// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit;

/** In declaration order, so that PLAYER.ordinal() is 3, the damage value of a player head. */
public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}

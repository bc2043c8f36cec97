// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, BAT_TAKEOFF, CHEST_OPEN, ENDERMAN_TELEPORT, EXPLODE, LEVEL_UP
}

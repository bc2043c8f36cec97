// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

	EntityType getType();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setVelocity(Vector velocity);

	void remove();

	String getCustomName();

	void setCustomName(String name);

	void setCustomNameVisible(boolean flag);
}

// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {

	String getName();

	void playEffect(Location location, Effect effect, int data);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Entity spawnEntity(Location location, EntityType type);
}

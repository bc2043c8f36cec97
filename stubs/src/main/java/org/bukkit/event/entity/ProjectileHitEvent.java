// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {

	private final Projectile projectile;

	public ProjectileHitEvent(Projectile projectile) {
		this.projectile = projectile;
	}

	public Projectile getEntity() {
		return projectile;
	}
}

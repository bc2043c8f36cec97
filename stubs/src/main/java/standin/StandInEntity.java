// Stand-in for Bukkit 1.8 entities (see README): where they are, their name, and who shot them.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Villager;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class StandInEntity implements Entity {

	private final EntityType type;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;

	StandInEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	/** Who a line about this entity is from. */
	String label() {
		return type.toString();
	}

	void say(String text) {
		StandInServer.log("[" + label() + "] " + text);
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	void moveTo(Location to) {
		location = to.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location to) {
		// For a player no PlayerTeleportEvent is fired here, and the move always succeeds.
		moveTo(to);
		say("teleported to " + to);
		return true;
	}

	public Vector getVelocity() {
		// The stored vector itself is returned and kept by setVelocity, so changing it changes the
		// velocity, while Bukkit hands out and takes copies.
		return velocity;
	}

	@Override
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		say("velocity " + velocity);
	}

	@Override
	public void remove() {
		((StandInWorld) getWorld()).entities.remove(this);
		say("removed");
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomName(String name) {
		customName = name;
	}

	@Override
	public void setCustomNameVisible(boolean flag) {
		if (flag) {
			say("shows the name \"" + customName + "\" above it");
		}
	}

	static class VillagerEntity extends StandInEntity implements Villager {
		VillagerEntity(Location location) {
			super(EntityType.VILLAGER, location);
		}
	}

	abstract static class Shot extends StandInEntity implements Projectile {
		private final ProjectileSource shooter;

		Shot(EntityType type, Location location, ProjectileSource shooter) {
			super(type, location);
			this.shooter = shooter;
		}

		@Override
		public ProjectileSource getShooter() {
			return shooter;
		}
	}

	static class ArrowEntity extends Shot implements Arrow {
		ArrowEntity(Location location, ProjectileSource shooter) {
			super(EntityType.ARROW, location, shooter);
		}
	}

	static class HookEntity extends Shot implements FishHook {
		HookEntity(Location location, ProjectileSource shooter) {
			super(EntityType.FISHING_HOOK, location, shooter);
		}
	}
}

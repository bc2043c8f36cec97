// Stand-in for a Bukkit 1.8 server's world (see README): no blocks, only the villagers it spawns.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class StandInWorld implements World {

	private final String name;
	final List<StandInEntity> entities = new ArrayList<>();

	StandInWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Effects, like sounds below, are only logged here; Bukkit shows them to nearby players.
	 */
	@Override
	public void playEffect(Location location, Effect effect, int data) {
		StandInServer.log("[" + name + "] effect " + effect + " at " + location);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		StandInServer.log("[" + name + "] sound " + sound + " at " + location);
	}

	@Override
	public Entity spawnEntity(Location location, EntityType type) {
		// Any type but villager throws here, unlike Bukkit, which spawns the requested type.
		if (type != EntityType.VILLAGER) {
			throw new IllegalArgumentException("the stand-in world spawns villagers only");
		}
		StandInEntity villager = new StandInEntity.VillagerEntity(location);
		entities.add(villager);
		StandInServer.log("[" + name + "] " + type + " spawned at " + location);
		return villager;
	}

	public List<StandInEntity> getEntities() {
		return entities;
	}

	StandInEntity nearestVillager(Location from) {
		return entities.stream().filter(e -> e.getType() == EntityType.VILLAGER)
				.min(Comparator.comparingDouble(e -> e.getLocation().distance(from))).orElse(null);
	}
}

// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location implements Cloneable {

	private World world;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	/**
	 * Worlds are not compared here, unlike Bukkit, which throws IllegalArgumentException when
	 * either world is null or the two worlds differ.
	 */
	public double distance(Location o) {
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}

	public Vector toVector() {
		return new Vector(x, y, z);
	}

	@Override
	public Location clone() {
		try {
			return (Location) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return (world == null ? "no world" : world.getName()) + " " + x + " " + y + " " + z + " (yaw " + yaw + ", pitch " + pitch + ")";
	}
}

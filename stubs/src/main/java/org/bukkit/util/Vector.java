// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.util;

public class Vector {

	private double x;
	private double y;
	private double z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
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

	public Vector subtract(Vector o) {
		x -= o.x;
		y -= o.y;
		z -= o.z;
		return this;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector normalize() {
		return multiply(1 / Math.sqrt(x * x + y * y + z * z));
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}

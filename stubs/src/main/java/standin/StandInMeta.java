// Stand-in for Bukkit 1.8 item meta (see README): the display name, a leather colour, a skull's owner.
package standin;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class StandInMeta implements ItemMeta {

	private String displayName;

	/** The empty meta of a new item: leather armour gets LeatherArmorMeta, skulls SkullMeta, AIR none. */
	public static ItemMeta forType(Material type) {
		if (type == Material.AIR) {
			return null;
		}
		if (type.name().startsWith("LEATHER_")) {
			return new Leather();
		}
		return type == Material.SKULL_ITEM ? new Skull() : new StandInMeta();
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public boolean hasDisplayName() {
		return displayName != null;
	}

	@Override
	public StandInMeta clone() {
		try {
			return (StandInMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return displayName == null ? "(no name)" : "\"" + displayName + "\"";
	}

	static class Leather extends StandInMeta implements LeatherArmorMeta {
		private Color color;

		@Override
		public Color getColor() {
			// Null until set, where Bukkit gives the default leather colour.
			return color;
		}

		@Override
		public void setColor(Color color) {
			this.color = color;
		}

		@Override
		public String toString() {
			return super.toString() + (color == null ? "" : " colour " + color);
		}
	}

	static class Skull extends StandInMeta implements SkullMeta {
		private String owner;

		@Override
		public String getOwner() {
			return owner;
		}

		@Override
		public boolean setOwner(String owner) {
			this.owner = owner;
			// Any name is accepted, where Bukkit refuses one over 16 characters with false.
			return true;
		}

		@Override
		public String toString() {
			return super.toString() + (owner == null ? "" : " head of " + owner);
		}
	}
}

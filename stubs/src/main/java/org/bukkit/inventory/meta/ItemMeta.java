// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {

	String getDisplayName();

	void setDisplayName(String name);

	boolean hasDisplayName();

	ItemMeta clone();
}

// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Team {

	String getName();

	String getPrefix();

	void setPrefix(String prefix);

	void setSuffix(String suffix);

	void addPlayer(OfflinePlayer player);

	void addEntry(String entry);
}

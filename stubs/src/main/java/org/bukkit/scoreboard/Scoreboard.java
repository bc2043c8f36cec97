// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.scoreboard;

public interface Scoreboard {

	Objective getObjective(String name);

	Objective registerNewObjective(String name, String criteria);

	Team getTeam(String name);

	Team registerNewTeam(String name);
}

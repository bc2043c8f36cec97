// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/** The main class that plugin.yml names extends this; the server creates it and enables it. */
public abstract class JavaPlugin implements Plugin {

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	/** The command of that name from plugin.yml, null when plugin.yml does not declare it. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}

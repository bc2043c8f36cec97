// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.command;

/** A command declared in plugin.yml, run by its executor. */
public final class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** A false answer of the executor sends the usage from plugin.yml, if there is one. */
	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done && usage != null) {
			for (String line : usage.replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return done;
	}
}

/*
 * Sets up the lobby plugin when it is enabled. It publishes itself through a static instance,
 * creates one VisibleHandler, starts the scoreboard scheduler and registers every listener: item,
 * gadget and event handlers, plus the two command classes that catch typed commands. It then binds
 * executors for fly, setup and setvillager. Other classes share state through the static fields,
 * with pr as the chat prefix and noperm as the refusal text used by the command classes. On
 * disable the static instance is cleared, so getInstance returns null after shutdown.
 */
package de.elverio.main;

import de.elverio.main.commands.Build_CMD;
import de.elverio.main.commands.Fly_CMD;
import de.elverio.main.commands.SetVillager_CMD;
import de.elverio.main.commands.Setspawn_CMD;
import de.elverio.main.commands.Setup_CMD;
import de.elverio.main.events.Chat;
import de.elverio.main.events.Damage;
import de.elverio.main.events.Disabled;
import de.elverio.main.events.Interact;
import de.elverio.main.events.Join;
import de.elverio.main.events.Move;
import de.elverio.main.items.Compass;
import de.elverio.main.items.Delay;
import de.elverio.main.items.Extras;
import de.elverio.main.items.Freunde;
import de.elverio.main.items.Hide;
import de.elverio.main.items.extras.Boots_GADGETS;
import de.elverio.main.items.extras.Chest_GADGETS;
import de.elverio.main.items.extras.Enterhaken_GADGETS;
import de.elverio.main.items.extras.Gadgets_GADGETS;
import de.elverio.main.items.extras.Hats_GADGETS;
import de.elverio.main.items.extras.Herzen_GADGETS;
import de.elverio.main.items.extras.Leggings_GADGETS;
import de.elverio.main.items.extras.Mask_GADGETS;
import de.elverio.main.items.extras.PseudoTNT_GADGETS;
import de.elverio.main.items.extras.Sprungkraft_GADGETS;
import de.elverio.main.items.extras.TPBow_GADGETS;
import de.elverio.main.items.extras.Vitaminbombe_GADGETS;
import de.elverio.main.utils.EffectHandler;
import de.elverio.main.utils.Scoreboard_UTILS;
import de.elverio.main.utils.VisibleHandler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Static handle that is set in onEnable and cleared in onDisable; it is null outside that
	 * window.
	 */
	public static Main instance;
	private static PluginManager pm;
	/**
	 * Prefix put in front of player and console messages. The § sequences are Minecraft colour
	 * codes (8 dark grey, e yellow, 7 grey).
	 */
	public static String pr = "§8[§eLobby§8] §7"; 
	public static String noperm = "§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe this is in error.";
	/**
	 * Created once per enable and handed out by getVisibleHandler, so every caller gets the same
	 * object.
	 */
	private VisibleHandler visibleHandler;

	
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage(pr+"§aDas Lobbysystem wurde erfolgreich gestartet!");
		// Assigned before the scheduler and listeners are set up, so code they start can already
		// reach the plugin through getInstance.
		instance = this;
		
		this.visibleHandler = new VisibleHandler();
		
		Scoreboard_UTILS.startSchedular();
		
	    pm = Bukkit.getPluginManager();
		
	    // Each listener is registered with this plugin as its owner, so Bukkit drops all of them
	    // when the plugin is disabled.
	    pm.registerEvents(new Damage(), this);
	    pm.registerEvents(new Join(), this);
	    pm.registerEvents(new Disabled(), this);
	    pm.registerEvents(new Interact(), this);
	    pm.registerEvents(new Chat(),this);
	    pm.registerEvents(new Move(), this);
	    pm.registerEvents(new Compass(),this);
	    pm.registerEvents(new Extras(), this);
		pm.registerEvents(new Delay(), this);
	    pm.registerEvents(new Freunde(), this);
	    pm.registerEvents(new Hide(), this);
	    pm.registerEvents(new Hats_GADGETS(), this);
	    pm.registerEvents(new Chest_GADGETS(), this);
	    pm.registerEvents(new Leggings_GADGETS(), this);
	    pm.registerEvents(new Boots_GADGETS(), this);
	    pm.registerEvents(new Mask_GADGETS(), this);
	    pm.registerEvents(new Herzen_GADGETS(), this);
	    pm.registerEvents(new Enterhaken_GADGETS(), this);
	    // TPBow_GADGETS is the only listener that receives the plugin reference in its
	    // constructor.
	    pm.registerEvents(new TPBow_GADGETS(this), this);
	    pm.registerEvents(new Gadgets_GADGETS(), this);
	    pm.registerEvents(new PseudoTNT_GADGETS(), this);
	    pm.registerEvents(new Sprungkraft_GADGETS(), this);
	    pm.registerEvents(new Vitaminbombe_GADGETS(), this);
	    pm.registerEvents(new EffectHandler(), this);
	    
	    // Setspawn_CMD and Build_CMD are registered as listeners, not executors, because they
	    // catch commands as typed chat rather than through getCommand.
	    pm.registerEvents(new Setspawn_CMD(), this);
	    
	    pm.registerEvents(new Build_CMD(),this);
	    
	    // Only these three commands are bound to executors; getCommand looks each one up by name
	    // among the plugin's declared commands.
	    getCommand("fly").setExecutor(new Fly_CMD());
	    getCommand("setup").setExecutor(new Setup_CMD());
	    getCommand("setvillager").setExecutor(new SetVillager_CMD());
	    
	}

	public VisibleHandler getVisibleHandler() {
		return visibleHandler;
	}


	public void onDisable() {
		
		instance = null;
		
		Bukkit.getConsoleSender().sendMessage(pr+"§cDas Lobbysystem wurde erfolgreich gestoppt!");
		
	}
	
	public static Main getInstance() {
		return instance;
	}

}

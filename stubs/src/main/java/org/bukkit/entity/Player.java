// Stand-in for the Bukkit 1.8 API (see README): only what AlphaLobby and the stand-in console call.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, OfflinePlayer, CommandSender, ProjectileSource {

	String getName();

	String getDisplayName();

	void setDisplayName(String name);

	void setHealth(double health);

	void setMaxHealth(double health);

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	Collection<PotionEffect> getActivePotionEffects();

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);
}

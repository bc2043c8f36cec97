/*
 * Builds a per-player sidebar showing the player's name and rank label, plus eleven rank teams
 * whose prefixes colour every online player's name. A player's rank is the first permission found
 * in a fixed order from owner down to premium, with a plain default when none match. setScoreboard
 * creates a fresh board and assigns it. updateScoreboard reuses the player's current board and
 * refreshes only the team prefixes and membership. startSchedular runs updateScoreboard for all
 * online players once a second. getTeam looks teams up by name, so repeated calls reuse the same
 * teams.
 */
package de.elverio.main.utils;

import de.elverio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Scoreboard_UTILS {
	
	/**
	 * Each call builds a new board, so earlier lines on the player's previous board are dropped
	 * once the new one is assigned.
	 */
	public static void setScoreboard(Player p) {
		Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// A board fresh from getNewScoreboard has no objectives, so this lookup finds nothing and
		// the objective is registered.
		Objective obj = sb.getObjective("aaa");
		if(obj == null) {
			obj = sb.registerNewObjective("aaa", "dummy");
		}
			obj.setDisplayName("§6§lDEINSERVER§7.§6§lNET");
			obj.setDisplaySlot(DisplaySlot.SIDEBAR);
			// Sidebar lines run from score 8 at the top down to 0, and each entry text must be
			// unique, hence blank lines of one, two and three spaces.
			obj.getScore(" ").setScore(8);
			obj.getScore("§eDein Profil").setScore(7);
			// Checks run from the highest rank down, so a player with several rank permissions
			// shows the first match; updateScoreboard never rewrites these lines, so a rank or
			// name change appears only after setScoreboard runs again.
			if(p.hasPermission("alphalobby.owner")) {
		        obj.getScore("  §8» §4" + p.getDisplayName()).setScore(6);
			}else if(p.hasPermission("alphalobby.admin")) {
				obj.getScore("  §8» §4" + p.getDisplayName()).setScore(6);
		    }else if(p.hasPermission("alphalobby.developer")) {
				obj.getScore("  §8» §b" + p.getDisplayName()).setScore(6);
			}else if(p.hasPermission("alphalobby.srmoderator")) {
		            obj.getScore("  §8» §c" + p.getDisplayName()).setScore(6);
		    }else if(p.hasPermission("alphalobby.moderator")) {
			        obj.getScore("  §8» §c" + p.getDisplayName()).setScore(6);
			}else if(p.hasPermission("alphalobby.supporter")) {
					obj.getScore("  §8» §c" + p.getDisplayName()).setScore(6);
			}else if(p.hasPermission("alphalobby.builder")) {
			    obj.getScore("  §8» §c" + p.getDisplayName()).setScore(6);
		    }else if(p.hasPermission("alphalobby.youtuber")) {
			    obj.getScore("  §8» §5" + p.getDisplayName()).setScore(6);
		    }else if(p.hasPermission("alphalobby.premiumplus")) {
			    obj.getScore("  §8» §e" + p.getDisplayName()).setScore(6);
		    }else if(p.hasPermission("alphalobby.premium")) {
			    obj.getScore("  §8» §6" + p.getDisplayName()).setScore(6);
		    }else{
		    	obj.getScore("  §8» §a" + p.getDisplayName()).setScore(6);
		    }
			obj.getScore("  ").setScore(5);
			obj.getScore("§eDein Rang").setScore(4);
			if(p.hasPermission("alphalobby.owner")) {
				obj.getScore("  §8» §4Owner").setScore(3);
			}else if(p.hasPermission("alphalobby.admin")) {
				obj.getScore("  §8» §4Administrator").setScore(3);
			}else if(p.hasPermission("alphalobby.developer")) {
				obj.getScore("  §8» §bDeveloper").setScore(3);
			}else if(p.hasPermission("alphalobby.srmoderator")) {
				obj.getScore("  §8» §cSrMod").setScore(3);
			}else if(p.hasPermission("alphalobby.moderator")) {
				obj.getScore("  §8» §cModerator").setScore(3);
			}else if(p.hasPermission("alphalobby.supporter")) {
				obj.getScore("  §8» §cSupporter").setScore(3);
			}else if(p.hasPermission("alphalobby.builder")) {
			    obj.getScore("  §8» §cBuilder").setScore(3);
			}else if(p.hasPermission("alphalobby.youtuber")) {
				obj.getScore("  §8» §5Youtuber").setScore(3);
			}else if(p.hasPermission("alphalobby.premiumplus")) {
			    obj.getScore("  §8» §ePremium+").setScore(3);
			}else if(p.hasPermission("alphalobby.premium")) {
				obj.getScore("  §8» §6Premium").setScore(3);
			}else{
				obj.getScore("  §8» §aSpieler").setScore(3);
			}
			obj.getScore("   ").setScore(2);
			obj.getScore("§eTeamspeak").setScore(1);
			obj.getScore("  §8» §ats.deinserver.net").setScore(0);
			// Team names are zero-padded so that their alphabetical order equals the rank order,
			// 00000 for owner through 00010 for the default.
			Team owner = getTeam(sb, "00000", "§4§lOWNER §8| §4", "§7");
			Team admin = getTeam(sb, "00001", "§4§lADMIN §8| §4", "§7");
			Team developer = getTeam(sb, "00002", "§b§lDEV §8| §b", "§7");
			Team srmoderator = getTeam(sb, "00003", "§c§lSRMOD §8| §c", "§7");
			Team moderator = getTeam(sb, "00004", "§c§lMOD §8| §c", "§7");
			Team supporter = getTeam(sb, "00005", "§c§lSUP §8| §c", "§7");
			Team builder = getTeam(sb, "00006", "§c§lB §8| §c", "§7");
			Team youtuber = getTeam(sb, "00007", "§5", "§7");
			Team premiumplus = getTeam(sb, "00008", "§e", "§7");
			Team premium = getTeam(sb, "00009", "§6", "§7");
			Team spieler = getTeam(sb, "00010", "§a", "§7");
			// Every online player is placed on this viewer's board, using the same permission
			// order as the sidebar, so the prefixes of all names show for this viewer.
			for(Player on : Bukkit.getOnlinePlayers()) {
				if(on.hasPermission("alphalobby.owner")) {
				    owner.addPlayer(on);
				}else if(on.hasPermission("alphalobby.admin")) {
					admin.addPlayer(on);
				}else if(on.hasPermission("alphalobby.developer")) {
		            developer.addPlayer(on);
		        }else if(on.hasPermission("alphalobby.srmoderator")) {
					srmoderator.addPlayer(on);
				}else if(on.hasPermission("alphalobby.moderator")) {
			        moderator.addPlayer(on);
			    }else if(on.hasPermission("alphalobby.supporter")) {
			        supporter.addPlayer(on);
			    }else if(on.hasPermission("alphalobby.builder")) {
			        builder.addPlayer(on);
			    }else if(on.hasPermission("alphalobby.youtuber")) {
					youtuber.addPlayer(on);	
		        }else if(on.hasPermission("alphalobby.premiumplus")) {
		            premiumplus.addPlayer(on);
		    	}else if(on.hasPermission("alphalobby.premium")) {
		    		premium.addPlayer(on);
		    	}else{
			        spieler.addPlayer(on);
		        }
			}
			// Assigned last, so the player sees the board only after all lines and teams are in
			// place.
			p.setScoreboard(sb);
	}
		/**
		 * Refreshes teams on the player's current board without touching the sidebar lines, so
		 * prefixes follow permission changes within a second when the scheduler is running.
		 */
		public static void updateScoreboard(Player p) {
			// setScoreboard runs only when getScoreboard returns null; the board is read
			// afterwards, so the newly assigned one is the one used.
			if(p.getScoreboard() == null) {
				setScoreboard(p);
			}
			Scoreboard sb = p.getScoreboard();
			Objective obj = sb.getObjective("aaa");
			if(obj == null) {
				obj = sb.registerNewObjective("aaa", "dummy");
			}
			Team owner = getTeam(sb, "00000", "§4§lOWNER §8| §4", "§7");
			Team admin = getTeam(sb, "00001", "§4§lADMIN §8| §4", "§7");
			Team developer = getTeam(sb, "00002", "§b§lDEV §8| §b", "§7");
			Team srmoderator = getTeam(sb, "00003", "§c§lSRMOD §8| §c", "§7");
			Team moderator = getTeam(sb, "00004", "§c§lMOD §8| §c", "§7");
			Team supporter = getTeam(sb, "00005", "§c§lSUP §8| §c", "§7");
			Team builder = getTeam(sb, "00006", "§c§lB §8| §c", "§7");
			Team youtuber = getTeam(sb, "00007", "§5", "§7");
			Team premiumplus = getTeam(sb, "00008", "§e", "§7");
			Team premium = getTeam(sb, "00009", "§6", "§7");
			Team spieler = getTeam(sb, "00010", "§a", "§7");
			// Same rank order as in setScoreboard; adding a player to a team on this board moves
			// them out of their old team there, so a changed permission takes effect on the next
			// run.
			for(Player on : Bukkit.getOnlinePlayers()) {
				if(on.hasPermission("alphalobby.owner")) {
				    owner.addPlayer(on);
				}else if(on.hasPermission("alphalobby.admin")) {
					admin.addPlayer(on);
				}else if(on.hasPermission("alphalobby.developer")) {
		            developer.addPlayer(on);
		        }else if(on.hasPermission("alphalobby.srmoderator")) {
					srmoderator.addPlayer(on);
				}else if(on.hasPermission("alphalobby.moderator")) {
			        moderator.addPlayer(on);
			    }else if(on.hasPermission("alphalobby.supporter")) {
			        supporter.addPlayer(on);
			    }else if(on.hasPermission("alphalobby.builder")) {
			        builder.addPlayer(on);
			    }else if(on.hasPermission("alphalobby.youtuber")) {
					youtuber.addPlayer(on);	
		        }else if(on.hasPermission("alphalobby.premiumplus")) {
		            premiumplus.addPlayer(on);
		    	}else if(on.hasPermission("alphalobby.premium")) {
		    		premium.addPlayer(on);
		    	}else{
			        spieler.addPlayer(on);
		        }
			}
		}
		
		/**
		 * Finds a team by name or registers it on first use, then rewrites prefix and suffix each
		 * time. Example: on a fresh board, a call for 00009 creates that team; a second call
		 * returns the same team with its text set again.
		 */
		public static Team getTeam(Scoreboard sb, String name, String prefix, String suffix) {
			Team team = sb.getTeam(name);
			if(team == null) {
				team = sb.registerNewTeam(name);
			}
			team.setPrefix(prefix);
			team.setSuffix(suffix);
			return team;
		}
		
		/**
		 * Uses the same lookup-or-create as getTeam, then adds the colour code text of entry as a
		 * team entry. That text is returned so the caller can reuse the exact string, for example
		 * as a score entry.
		 */
		public static String updateTeam(Scoreboard sb, String name, String prefix, String suffix, ChatColor entry) {
			Team team = sb.getTeam(name);
			if(team == null) {
				team = sb.registerNewTeam(name);
			}
			team.setPrefix(prefix);
			team.setSuffix(suffix);
			team.addEntry(entry.toString());
			return entry.toString();
		}
		
		/**
		 * Repeats every 20 ticks after a 20-tick delay, about once a second, on the server thread.
		 * Main.instance must already hold the plugin, and each call starts another independent
		 * timer.
		 */
		public static void startSchedular() {
			new BukkitRunnable() {
				public void run() {
					for(Player on : Bukkit.getOnlinePlayers()) {
						updateScoreboard(on);
					}
				}
			}.runTaskTimer(Main.instance, 20, 20);
		}

}

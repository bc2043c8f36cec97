// Stand-in for Bukkit 1.8 scoreboards (see README): objectives with scores, and teams with prefixes.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class StandInScoreboard implements Scoreboard {

	private final Map<String, Board> objectives = new LinkedHashMap<>();
	private final Map<String, Group> teams = new LinkedHashMap<>();

	@Override
	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	@Override
	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		Board objective = new Board();
		objectives.put(name, objective);
		return objective;
	}

	@Override
	public Team getTeam(String name) {
		return teams.get(name);
	}

	@Override
	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Group team = new Group(name);
		teams.put(name, team);
		return team;
	}

	/** The sidebar as a player sees it: its title, then the lines from the highest score down. */
	public List<String> sidebar() {
		List<String> lines = new ArrayList<>();
		for (Board objective : objectives.values()) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				lines.add(objective.displayName);
				objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
						.forEach(line -> lines.add(line.getKey()));
			}
		}
		return lines;
	}

	public Team teamOf(String entry) {
		return teams.values().stream().filter(team -> team.entries.contains(entry)).findFirst().orElse(null);
	}

	private static final class Board implements Objective {
		private final Map<String, Integer> scores = new LinkedHashMap<>();
		private String displayName;
		private DisplaySlot slot;

		@Override
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		@Override
		public void setDisplaySlot(DisplaySlot slot) {
			// Other objectives keep this slot too, so sidebar lists all of them, while Bukkit lets
			// only one objective hold a slot at a time.
			this.slot = slot;
		}

		@Override
		public Score getScore(String entry) {
			return new Score() {
				public void setScore(int score) {
					scores.put(entry, score);
				}
			};
		}
	}

	private final class Group implements Team {
		private final String name;
		private final Set<String> entries = new LinkedHashSet<>();
		private String prefix = "";
		private String suffix = "";

		Group(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getPrefix() {
			return prefix;
		}

		@Override
		public void setPrefix(String prefix) {
			// No length limit is checked, where Bukkit 1.8 throws for a prefix that is too long.
			this.prefix = prefix;
		}

		@Override
		public void setSuffix(String suffix) {
			this.suffix = suffix;
		}

		@Override
		public void addPlayer(OfflinePlayer player) {
			addEntry(player.getName());
		}

		/** An entry is in one team of a board at a time. */
		@Override
		public void addEntry(String entry) {
			teams.values().forEach(team -> team.entries.remove(entry));
			entries.add(entry);
		}

		@Override
		public String toString() {
			return name + " prefix \"" + prefix + "\" suffix \"" + suffix + "\"";
		}
	}
}

// Stand-in for Minecraft's Scoreboard: only what the legendary_relics mod calls.
package net.minecraft.world.scores;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();

	public PlayerTeam addPlayerTeam(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(name);
		teams.put(name, team);
		return team;
	}

	@Nullable
	public PlayerTeam getPlayerTeam(String name) {
		return teams.get(name);
	}

	public boolean addPlayerToTeam(String member, PlayerTeam team) {
		// A player already on this team gives false; Minecraft re-adds them and returns true.
		if (team.getPlayers().contains(member))
			return false;
		teams.values().forEach(other -> other.getPlayers().remove(member));
		team.getPlayers().add(member);
		return true;
	}
}

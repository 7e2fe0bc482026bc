// Stand-in for Minecraft's PlayerTeam: only what the legendary_relics mod calls.
package net.minecraft.world.scores;

import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerTeam {
	private final String name;
	private final Set<String> players = new LinkedHashSet<>();
	/**
	 * The flag is only stored in this stub and nothing reads it, while in the game a team that
	 * forbids friendly fire stops its players from hurting one another.
	 */
	private boolean allowFriendlyFire = true;

	public PlayerTeam(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Set<String> getPlayers() {
		return players;
	}

	public void setAllowFriendlyFire(boolean allowFriendlyFire) {
		this.allowFriendlyFire = allowFriendlyFire;
	}
}

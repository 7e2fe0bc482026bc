// Stand-in for Minecraft's ClientLevel: only what the legendary_relics mod calls.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final Scoreboard scoreboard = new Scoreboard();
	public LocalPlayer player;

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	@Override
	public List<LocalPlayer> players() {
		return List.of(player);
	}

	/**
	 * Copies blocks, game time and thunder straight from the server level, where Minecraft's
	 * client level is fed by packets.
	 */
	public void syncFrom(ServerLevel level) {
		blocks.clear();
		blocks.putAll(level.getBlocks());
		gameTime = level.getGameTime();
		thundering = level.isThundering();
	}
}

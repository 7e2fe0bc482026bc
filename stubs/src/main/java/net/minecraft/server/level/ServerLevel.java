// Stand-in for Minecraft's ServerLevel: only what the legendary_relics mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage(new CompoundTag());

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public Scoreboard getScoreboard() {
		return server.getScoreboard();
	}

	@Override
	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : getAllEntities())
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	/**
	 * Only records the request and returns count, while Minecraft sends packets and returns how
	 * many players received them.
	 */
	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(options, x, y, z, count));
		return count;
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(getAllEntities()))
			if (!(entity instanceof ServerPlayer) && !entity.isRemoved())
				entity.tickWithEvents();
		for (ServerPlayer player : players())
			player.tick();
		gameTime++;
	}
}

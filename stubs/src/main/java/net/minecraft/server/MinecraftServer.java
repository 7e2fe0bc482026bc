// Stand-in for Minecraft's MinecraftServer: only what the legendary_relics mod calls, plus the host's
// part (ticking, player log-in, respawn) that the real server does elsewhere.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Holds the overworld, nether and end in that order and links at most one server player to the
 * client's LocalPlayer; tick runs queued tasks, then every level, then that client player.
 */
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new HashMap<>();
	private final Map<UUID, ServerStatsCounter> playerStats = new HashMap<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private ServerPlayer clientPlayer;

	public MinecraftServer() {
		for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			levels.put(dimension, new ServerLevel(this, dimension));
	}

	public static MinecraftServer start() {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		for (String modId : ModLoader.getModIds())
			server.advancements.load(modId);
		return server;
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public List<ServerPlayer> getPlayers() {
		List<ServerPlayer> players = new ArrayList<>();
		for (ServerLevel level : levels.values())
			players.addAll(level.players());
		return players;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.NULL, Vec3.ZERO, Vec2.ZERO, overworld(), LevelBasedPermissionSet.OWNER, "Server", Component.literal("Server"), this, null);
	}

	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		return playerAdvancements.computeIfAbsent(player.getUUID(), id -> new PlayerAdvancements());
	}

	public ServerStatsCounter getPlayerStats(ServerPlayer player) {
		return playerStats.computeIfAbsent(player.getUUID(), id -> new ServerStatsCounter());
	}

	/**
	 * Always queued until the next tickServer, unlike Minecraft, which runs the task at once when
	 * called on the server thread.
	 */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public ServerPlayer getClientPlayer() {
		return clientPlayer;
	}

	public void setClientPlayer(ServerPlayer player) {
		clientPlayer = player;
		Minecraft.getInstance().screen = null;
		Minecraft.getInstance().player = new LocalPlayer(player);
		Minecraft.getInstance().level = Minecraft.getInstance().player.clientLevel;
	}

	public ServerPlayer login(String name) {
		// The UUID hashes the bare name, while Minecraft's offline-mode UUID hashes the name with
		// an OfflinePlayer: prefix, so ids here differ from a real offline server's.
		ServerPlayer player = new ServerPlayer(this, overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
		player.setPos(0.5, 64, 0.5);
		overworld().addFreshEntity(player);
		if (clientPlayer == null)
			setClientPlayer(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void respawn(ServerPlayer dead) {
		ServerPlayer player = new ServerPlayer(this, overworld(), dead.getGameProfile());
		player.setPos(0.5, 64, 0.5);
		player.copyAttachmentsOnDeath(dead);
		player.copyEnderChestFrom(dead);
		overworld().addFreshEntity(player);
		if (clientPlayer == dead)
			setClientPlayer(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public void changeDimension(ServerPlayer player, ResourceKey<Level> dimension) {
		player.level().getAllEntities().remove(player);
		getLevel(dimension).addFreshEntity(player);
	}

	/**
	 * For the client player, Item.use runs twice, on its LocalPlayer and then on the server
	 * player, imitating both sides in one process; each side checks its own cooldowns.
	 */
	public void useItem(ServerPlayer player, InteractionHand hand) {
		if (clientPlayer == player) {
			LocalPlayer localPlayer = Minecraft.getInstance().player;
			ItemStack stack = localPlayer.getItemInHand(hand);
			if (!stack.isEmpty() && !localPlayer.getCooldowns().isOnCooldown(stack))
				stack.getItem().use(localPlayer.level(), localPlayer, hand);
		}
		ItemStack stack = player.getItemInHand(hand);
		if (!stack.isEmpty() && !player.getCooldowns().isOnCooldown(stack))
			stack.getItem().use(player.level(), player, hand);
	}

	public ItemEntity toss(ServerPlayer player, int slot) {
		ItemStack stack = player.getInventory().getItem(slot);
		player.getInventory().setItem(slot, ItemStack.EMPTY);
		ItemEntity entity = new ItemEntity(player.level(), player.getX(), player.getEyeY() - 0.3, player.getZ(), stack);
		entity.setPickUpDelay(40);
		if (!NeoForge.EVENT_BUS.post(new ItemTossEvent(entity, player)).isCanceled())
			player.level().addFreshEntity(entity);
		return entity;
	}

	public void awardAdvancement(ServerPlayer player, Identifier id) {
		player.getAdvancements().award(player, advancements.get(id));
	}

	public void tickServer() {
		while (!tasks.isEmpty())
			tasks.poll().run();
		for (ServerLevel level : levels.values())
			level.tick();
	}

	public void tick() {
		tickServer();
		if (clientPlayer != null)
			Minecraft.getInstance().player.clientTick();
	}
}

/*
 * Covers the per-player and per-world variable stores and the relic key bindings. Keys are pressed
 * through KeyMapping.click with the key.legendary_relics prefix, then one tick runs and the latest
 * action-bar message is read. Player variables come from the PLAYER_VARIABLES attachment and world
 * variables from MapVariables.get. The tests check that key toggles need the relic in hand, and
 * that variables are kept per player, serialised and copied on respawn. They also check that one
 * world object is shared across dimensions and saved with it, and that client copies change only
 * after markSyncDirty and a tick.
 */
package net.mcreator.legendaryrelics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables.MapVariables;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables.PlayerVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

class VariablesAndKeysTest extends HostTest {
	private static PlayerVariables vars(Player p) {
		return p.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
	}

	private String press(String key) {
		// The click must succeed, which requires a binding registered under that name.
		assertTrue(KeyMapping.click("key.legendary_relics." + key));
		tick(1);
		// Returns null when no action-bar message has been sent yet.
		return player.actionBar.isEmpty() ? null : player.actionBar.get(player.actionBar.size() - 1).getString();
	}

	@Test
	void endermanKeysToggleOnlyWhileTheRelicIsHeld() {
		// A relic that is only in slot 5 and not held makes both presses change nothing and send
		// no message.
		player.getInventory().setItem(5, new ItemStack(LegendaryRelicsModItems.REL_ENDERMAN.get()));
		press("enderman_cooldown");
		press("enderman_player_tp");
		assertFalse(vars(player).EndermanDodge || vars(player).EndermanPlayerTp);
		assertTrue(player.actionBar.isEmpty());
		hold(LegendaryRelicsModItems.REL_ENDERMAN);
		// Each press flips its flag and announces the new state with the exact formatted text.
		assertEquals("§5§lDogde: On", press("enderman_cooldown"));
		assertTrue(vars(player).EndermanDodge);
		assertEquals("§5§lDogde: Off", press("enderman_cooldown"));
		assertFalse(vars(player).EndermanDodge);
		assertEquals("§5§lPlayer Tp: On", press("enderman_player_tp"));
		assertTrue(vars(player).EndermanPlayerTp);
		assertEquals("§5§lPlayer Tp: Off", press("enderman_player_tp"));
		assertFalse(vars(player).EndermanPlayerTp);
	}

	@Test
	void playerVariablesAreKeptPerPlayerSavedAndCopiedOnRespawn() {
		ServerPlayer alex = server.login("Alex");
		tick(1);
		vars(player).BlocksMission = 42;
		// Alex's variables are separate from Steve's, and he gets playerID 2.
		assertEquals(0, vars(alex).BlocksMission);
		assertEquals(2, vars(alex).playerID);
		// A player built from serialised attachments keeps BlocksMission and playerID 1.
		ServerPlayer readBack = new ServerPlayer(server, level, player.getGameProfile());
		readBack.deserializeAttachments(player.serializeAttachments());
		assertEquals(42, vars(readBack).BlocksMission);
		assertEquals(1, vars(readBack).playerID);
		// After a lethal hit, the respawned client player is a new object that keeps BlocksMission
		// and has recebeuItemUnico set.
		player.hurtServer(level, player.damageSources().generic(), 1000);
		ServerPlayer respawned = server.getClientPlayer();
		assertNotSame(player, respawned);
		assertEquals(42, vars(respawned).BlocksMission);
		assertTrue(vars(respawned).recebeuItemUnico);
	}

	@Test
	void worldVariablesAreOnePerWorldAndSavedWithIt() {
		MapVariables world = MapVariables.get(level);
		// The overworld and nether share one instance, and a fresh server starts with playerCount
		// 0.
		assertSame(world, MapVariables.get(server.getLevel(Level.NETHER)));
		assertEquals(0, MapVariables.get(new MinecraftServer().overworld()).playerCount);
		world.MissionRelSkyCompleted = true;
		world.markSyncDirty();
		// Saving and reloading the overworld storage keeps the completed flag, playerCount 1 and
		// usedRelics.
		DimensionDataStorage reloaded = new DimensionDataStorage(server.overworld().getDataStorage().save());
		MapVariables read = reloaded.computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), MapVariables.DATA_NAME);
		assertTrue(read.MissionRelSkyCompleted);
		assertEquals(1, read.playerCount);
		assertEquals(world.usedRelics, read.usedRelics);
	}

	@Test
	void clientCopiesAreUpdatedAfterMarkSyncDirty() {
		vars(player).WaterMission = 5;
		MapVariables.get(level).Missions = true;
		// A tick alone leaves the client copies at their defaults. Only after markSyncDirty does
		// the next tick carry the new values across.
		tick(1);
		assertEquals(0, vars(client()).WaterMission);
		assertFalse(MapVariables.get(client().level()).Missions);
		vars(player).markSyncDirty();
		MapVariables.get(level).markSyncDirty();
		tick(1);
		assertEquals(5, vars(client()).WaterMission);
		assertTrue(MapVariables.get(client().level()).Missions);
	}
}

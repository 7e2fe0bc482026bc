/*
 * Rewards the Diver mission: on every player tick it tracks how far a server player has moved in
 * water since their first tracked sample, and gives a helmet relic once that distance reaches the
 * goal while a trident is held anywhere in the inventory. Swim and underwater-walk statistics are
 * sampled every 20 game ticks into the per-player attachment fields StartingPoint2 and
 * WaterMission. The completion check reads WaterMission on each tick in water. The world-wide map
 * variables switch the mission on and record that it was done.
 */
package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MissionRelDiverProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both flags live in the map variables taken from the world, not in the player data, so
		// once MissionRelDiverCompleted is set, this check stops for every player reading the same
		// map variables.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && LegendaryRelicsModVariables.MapVariables.get(world).MissionRelDiverCompleted == false) {
			if (entity.isInWater()) {
				// Sampling happens only on the server and only when game time is a multiple of 20,
				// so time 40 samples and time 41 skips.
				if (!entity.level().isClientSide() && entity instanceof ServerPlayer _player && entity.level().getGameTime() % 20L == 0) {
					try {
						{
							Stat<?> swimStat = null;
							Stat<?> diveStat = null;
							// Stats are found by matching the path of each registered custom-stat
							// id; if neither path is found, the stat stays null and counts as 0.0
							// below.
							for (Identifier statLoc : BuiltInRegistries.CUSTOM_STAT) {
								if (statLoc.getPath().equals("swim_one_cm")) {
									swimStat = Stats.CUSTOM.get(statLoc);
								}
								if (statLoc.getPath().equals("walk_under_water_one_cm")) {
									diveStat = Stats.CUSTOM.get(statLoc);
								}
							}
							double swim = swimStat != null
									? _player.getStats().getValue(swimStat)
									: 0.0;
							double dive = diveStat != null
									? _player.getStats().getValue(diveStat)
									: 0.0;
							// Both stats count centimetres, so the sum over 100 is blocks: 120000
							// swim plus 10000 walked under water gives 1300.0.
							double totalAgua = (swim + dive) / 100.0;
							LegendaryRelicsModVariables.PlayerVariables _vars = entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
							LegendaryRelicsModVariables.MapVariables _mapVars = LegendaryRelicsModVariables.MapVariables.get(entity.level());
							if (_mapVars.Missions) {
								// The first sample becomes the baseline, so only water movement
								// after tracking starts counts. Zero means "unset", so a total of
								// exactly 0.0 is re-captured on the next sample.
								if (_vars.StartingPoint2 == 0) {
									_vars.StartingPoint2 = totalAgua;
								}
								// With a baseline of 500.0 and a total of 1300.0, progress is
								// 800.0 blocks.
								_vars.WaterMission = totalAgua - _vars.StartingPoint2;
							} else {
								if (_vars.WaterMission != 0 || _vars.StartingPoint2 != 0) {
									_vars.WaterMission = 0;
									_vars.StartingPoint2 = 0;
								}
							}
							// Writing the object back stores the changed fields in the player's
							// attachment.
							entity.setData(LegendaryRelicsModVariables.PLAYER_VARIABLES, _vars);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// This runs on every tick spent in water, not only on sampling ticks. It needs
				// 10000 blocks of progress, which is 1,000,000 cm of stats. The trident is only
				// checked for and is never removed.
				if (((entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES).WaterMission) >= 10000) && (hasEntityInInventory(entity, new ItemStack(Items.TRIDENT)))) {
					if (entity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Diver"), false);
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_MERGULHADOR_HELMET.get());
						_setstack.setCount(1);
						_player.getInventory().placeItemBackInInventory(_setstack);
					}
					// The flag is set after the reward is given so the mission pays out once.
					// markSyncDirty marks the change for syncing.
					LegendaryRelicsModVariables.MapVariables.get(world).MissionRelDiverCompleted = true;
					LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}

	/**
	 * Matches by item type only, ignoring count and components; any entity that is not a Player
	 * yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

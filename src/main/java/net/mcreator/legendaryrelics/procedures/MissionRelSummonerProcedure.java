/*
 * Grants the Summoner relic once per world. On every player tick, while the world's Missions flag
 * is on and the mission is not yet done, the server side measures the player's combined evoker and
 * vex kills since a baseline stored in the player's data. When that count reaches 100 and the
 * player carries the invader leggings relic, the player gets a message and one summoner relic. The
 * world-wide completion flag is then set, which stops the check for every player. The public
 * execute overload runs the same logic with no event.
 */
package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MissionRelSummonerProcedure {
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
		// Both flags live in the world's map variables, so the first player to finish closes the
		// mission for everyone.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSummonerCompleted) {
			if (!entity.level().isClientSide() && entity instanceof ServerPlayer _player) {
				// These are lifetime kill statistics, so the stored baseline is needed to count
				// only the kills made after tracking started for this player.
				int evokersKilled = _player.getStats().getValue(Stats.ENTITY_KILLED.get(EntityType.EVOKER));
				int vexesKilled = _player.getStats().getValue(Stats.ENTITY_KILLED.get(EntityType.VEX));
				
				LegendaryRelicsModVariables.PlayerVariables _vars = entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
				LegendaryRelicsModVariables.MapVariables _mapVars = LegendaryRelicsModVariables.MapVariables.get(entity.level());
				
				if (_mapVars.Missions) {
					// Zero means no baseline yet. A player with no kills would store 0 and be
					// re-based on every tick, so -1 marks a baseline taken at zero kills. Example:
					// 30 kills on the first tick gives a baseline of 30, and at 130 kills
					// EntitiesMission is 100.
					if (_vars.StartingPoint1 == 0) {
						_vars.StartingPoint1 = (evokersKilled + vexesKilled);
						if (_vars.StartingPoint1 == 0)
							_vars.StartingPoint1 = -1;
					}
					// Treats the -1 marker as a baseline of 0, so a player who started at 0 kills
					// needs 100 kills.
					double inicial = (_vars.StartingPoint1 == -1) ? 0 : _vars.StartingPoint1;
					_vars.EntitiesMission = (evokersKilled + vexesKilled) - inicial;
				} else {
					_vars.EntitiesMission = 0;
					_vars.StartingPoint1 = 0;
				}
				
				entity.setData(LegendaryRelicsModVariables.PLAYER_VARIABLES, _vars);
			}
			
			// Reads the stored progress from the player data rather than the local count. The
			// leggings may be in any inventory slot and are not consumed.
			if (entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES).EntitiesMission >= 100.0
					&& hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_INVASOR_LEGGINGS.get()))) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("§aMission Completed: Summoner"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_INVOCADOR.get());
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSummonerCompleted = true;
				LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

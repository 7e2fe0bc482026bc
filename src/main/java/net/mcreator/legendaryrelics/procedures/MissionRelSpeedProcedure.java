/*
 * Tracks how far a player has moved on foot since the mission began, using the vanilla walk,
 * sprint and crouch statistics. The distance is stored in the per-player variables. Once that
 * distance reaches 100000 blocks while the player holds a crossbow, it announces completion, gives
 * one REL_VELOCIDADE_BOOTS and sets the world's Speed flag. Each tick first updates the player
 * variables on the server, then tests the threshold against the stored value.
 */
package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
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
public class MissionRelSpeedProcedure {
	/**
	 * Runs every tick for every player, so the distance is recomputed continuously until the Speed
	 * flag is set.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Overload for callers without an event; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSpeedCompleted) {
			// The statistics only exist on the ServerPlayer, so the distance is updated
			// server-side only.
			if (!entity.level().isClientSide() && entity instanceof ServerPlayer _player) {
				// Each statistic is a lifetime count in centimetres; for example, 6,000,000 walked
				// plus 3,500,000 sprinted plus 500,000 crouched gives 10,000,000 cm, or 100000
				// blocks.
				double _walk = _player.getStats().getValue(Stats.CUSTOM.get(Stats.WALK_ONE_CM));
				double _sprint = _player.getStats().getValue(Stats.CUSTOM.get(Stats.SPRINT_ONE_CM));
				double _crouch = _player.getStats().getValue(Stats.CUSTOM.get(Stats.CROUCH_ONE_CM));
				// Total distance travelled on foot, in blocks
				double totalGeral = (_walk + _sprint + _crouch) / 100.0;
				{
					// Reads the player's attached data, edits it, then writes it back with setData
					// so the change is stored on the entity.
					LegendaryRelicsModVariables.PlayerVariables _vars = entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES);
					LegendaryRelicsModVariables.MapVariables mapVars = LegendaryRelicsModVariables.MapVariables.get(entity.level());
					// A starting point of 0 means the mission progress has not been started yet
					if (mapVars.Missions && _vars.StartingPoint == 0)
						_vars.StartingPoint = totalGeral;
					if (mapVars.Missions) {
						// Distance since the starting point: with a start of 2,000 blocks and a
						// current total of 102,000, BlocksMission becomes 100,000 and meets the
						// threshold.
						_vars.BlocksMission = totalGeral - _vars.StartingPoint;
					} else {
						_vars.BlocksMission = 0;
						_vars.StartingPoint = 0;
					}
					entity.setData(LegendaryRelicsModVariables.PLAYER_VARIABLES, _vars);
				}
			}
			// Compares against the stored value rather than the local total; the crossbow only has
			// to be present and is never taken.
			if (entity.getData(LegendaryRelicsModVariables.PLAYER_VARIABLES).BlocksMission >= 100000 && hasEntityInInventory(entity, new ItemStack(Items.CROSSBOW))) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Speed"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS.get());
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				// Stops any further reward and further distance tracking for every later tick in
				// this world.
				LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSpeedCompleted = true;
				LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * True when any non-empty inventory slot holds the given item type; a non-player always yields
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plyr)
			return _plyr.getInventory().contains((ItemStack stack) -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

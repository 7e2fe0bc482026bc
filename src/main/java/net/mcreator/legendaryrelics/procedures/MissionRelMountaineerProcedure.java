/*
 * Each tick after a player's update, rewards a server player who has the fall-from-world-height
 * advancement and carries quartz plus the REL_EXPLORADOR_BOOTS relic. The world's Missions switch
 * must be on and the Mountaineer flag unset. On success it announces completion, consumes one
 * quartz, gives one REL_ALPINISTA_LEGGINGS and sets the world flag so the mission completes once.
 */
package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
public class MissionRelMountaineerProcedure {
	/**
	 * Runs for every player every tick; the world flag checked in execute is what ends the
	 * repetition.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Lets other code trigger the same check without an event; the event argument plays no part in
	 * the logic.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The ServerPlayer and ServerLevel patterns both confine this to the server and supply the
		// server's advancement registry for the lookup.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelMountaineerCompleted && entity instanceof ServerPlayer _plr
				&& _plr.level() instanceof ServerLevel _level && _plr.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("minecraft:adventure/fall_from_world_height"))).isDone()
				&& hasEntityInInventory(entity, new ItemStack(Items.QUARTZ)) && hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_EXPLORADOR_BOOTS.get()))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Mountaineer"), false);
			// Only one quartz is consumed; the REL_EXPLORADOR_BOOTS relic stays with the player.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.QUARTZ);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_ALPINISTA_LEGGINGS.get());
				_setstack.setCount(1);
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			// Must be set in the same pass as the reward, or the next tick would grant another
			// pair of leggings.
			LegendaryRelicsModVariables.MapVariables.get(world).MissionRelMountaineerCompleted = true;
			LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * True when any non-empty slot holds the same item type, ignoring count and components.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plyr)
			return _plyr.getInventory().contains((ItemStack stack) -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

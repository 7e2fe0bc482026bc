/*
 * Runs after each player tick and hands out a one-time reward once the world's Missions switch is
 * on. The player must be a server player who has finished the lightning-rod-with-villager
 * advancement and who carries a lightning rod and the REL_DEUS_VENTO relic. On success it
 * announces completion, takes one lightning rod, gives one REL_RELAMPAGO and sets the world's
 * completion flag.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MissionRelLightningProcedure {
	/**
	 * Fires for every player on every tick, so the completion flag is the only thing that stops
	 * the reward from repeating.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry for callers outside the event bus; the event argument is never read, so passing null
	 * changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The checks short-circuit from left to right: map flags first, then the ServerPlayer
		// pattern, which also keeps client-side players out, then the advancement lookup and the
		// two inventory scans.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelLightningCompleted && entity instanceof ServerPlayer _plr
				&& _plr.level() instanceof ServerLevel _level && _plr.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("minecraft:adventure/lightning_rod_with_villager_no_fire"))).isDone()
				&& hasEntityInInventory(entity, new ItemStack(Blocks.LIGHTNING_ROD)) && hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_DEUS_VENTO.get()))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Lightning"), false);
			// Removes at most one lightning rod, searching the crafting grid too; the
			// REL_DEUS_VENTO relic is checked but never taken.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Blocks.LIGHTNING_ROD);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_RELAMPAGO.get());
				_setstack.setCount(1);
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			// Without this flag the player would be rewarded again on the next tick while the
			// conditions still hold.
			LegendaryRelicsModVariables.MapVariables.get(world).MissionRelLightningCompleted = true;
			LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Matches on item type alone through ItemStack.isSameItem, so count and components of the
	 * probe stack don't matter; a non-player yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plyr)
			return _plyr.getInventory().contains((ItemStack stack) -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

/*
 * Each tick after a player's update, rewards a server player who has the levitate advancement and
 * carries both a phantom membrane and an elytra. The world's Missions switch must be on and the
 * Sky flag unset. On success it announces completion, removes one phantom membrane, gives one
 * REL_CEU and sets the world's Sky flag.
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
public class MissionRelSkyProcedure {
	/**
	 * Runs for every player every tick until the flag is set.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Overload for callers with no event; the event parameter is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Unlike the other relic missions, no mod relic is needed as input; the two required items
		// are vanilla items, checked only after the advancement test passes.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSkyCompleted && entity instanceof ServerPlayer _plr
				&& _plr.level() instanceof ServerLevel _level && _plr.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("minecraft:end/levitate"))).isDone()
				&& hasEntityInInventory(entity, new ItemStack(Items.PHANTOM_MEMBRANE)) && hasEntityInInventory(entity, new ItemStack(Items.ELYTRA))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Sky"), false);
			// The elytra is only checked, so the player keeps it; just one phantom membrane is
			// removed, with the crafting grid included in the search.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.PHANTOM_MEMBRANE);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_CEU.get());
				_setstack.setCount(1);
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			// Marks the mission done for the world, so the top-level check fails on every later
			// tick.
			LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSkyCompleted = true;
			LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Matches item type alone, so an elytra of any durability or enchantment counts.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plyr)
			return _plyr.getInventory().contains((ItemStack stack) -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

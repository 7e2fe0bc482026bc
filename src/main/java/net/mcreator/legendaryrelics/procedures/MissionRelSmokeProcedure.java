/*
 * Each tick after a player's update, rewards a server player who has the avoid-vibration
 * advancement and carries gunpowder plus the REL_ESPIAO relic. The world's Missions switch must be
 * on and the Smoke flag unset. On success it announces completion, takes one gunpowder, gives one
 * REL_FUMO and sets the world's Smoke flag.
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
public class MissionRelSmokeProcedure {
	/**
	 * Fires for each player each tick; repetition ends only when the Smoke flag is set.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Lets the mission be checked outside the event bus; the event argument has no effect.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The advancement must already be done before either inventory scan runs; any failed
		// condition leaves world state untouched.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSmokeCompleted && entity instanceof ServerPlayer _plr
				&& _plr.level() instanceof ServerLevel _level && _plr.getAdvancements().getOrStartProgress(_level.getServer().getAdvancements().get(Identifier.parse("minecraft:adventure/avoid_vibration"))).isDone()
				&& hasEntityInInventory(entity, new ItemStack(Items.GUNPOWDER)) && hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_ESPIAO.get()))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Smoke"), false);
			// Exactly one gunpowder is removed, even if several stacks are present; REL_ESPIAO is
			// kept.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.GUNPOWDER);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_FUMO.get());
				_setstack.setCount(1);
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			// Without this the player would receive another REL_FUMO on each following tick.
			LegendaryRelicsModVariables.MapVariables.get(world).MissionRelSmokeCompleted = true;
			LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Empty slots never match; only the item type is compared.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plyr)
			return _plyr.getInventory().contains((ItemStack stack) -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

/*
 * Grants the Transposition relic once per world. On each server-side player tick, while Missions
 * is on and the mission flag is unset, it checks that the player has completed the sniper_duel
 * advancement and carries both an ender eye and the bizonho relic. On success the player is told,
 * one ender eye is taken, and one transposition relic is added to the inventory. The world flag is
 * then set, so no player can complete the mission again.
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
public class MissionRelTranspositionProcedure {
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
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelTranspositionCompleted) {
			// Advancement progress is only read for server players, and the ServerLevel gives
			// access to the server's advancement list.
			if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0) {
				// The advancement must be finished; partial progress does not count.
				if (_plr0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("minecraft:adventure/sniper_duel"))).isDone()
						&& hasEntityInInventory(entity, new ItemStack(Items.ENDER_EYE)) && hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_BIZONHO.get()))) {
					if (entity instanceof ServerPlayer _player)
						_player.sendSystemMessage(Component.literal("§aMission Completed: Transposition"), false);
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(Items.ENDER_EYE);
						// Removes at most one matching eye, also searching the 2x2 crafting grid.
						// The bizonho relic is only required, never taken.
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_TRANSPOSICAO.get());
						_setstack.setCount(1);
						_player.getInventory().placeItemBackInInventory(_setstack);
					}
					LegendaryRelicsModVariables.MapVariables.get(world).MissionRelTranspositionCompleted = true;
					LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}

	/**
	 * True when any non-empty inventory stack holds the same item as the given stack; count and
	 * components are ignored.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

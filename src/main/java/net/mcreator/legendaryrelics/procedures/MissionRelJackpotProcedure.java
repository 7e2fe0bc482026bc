/*
 * Rewards the Jackpot mission on every player tick. A player carrying REL_SORTE, a netherite
 * upgrade smithing template, a totem of undying and an enchanted golden apple receives
 * REL_JACKPOT_HELMET, then loses one of each of the three vanilla items. The mission must be
 * enabled, and its completion flag must be clear, in the world-wide map variables. Setting the
 * flag afterwards stops further checks. Unlike the other missions here, the client side is
 * rejected up front by world.isClientSide().
 */
package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.minecraft.network.chat.Component;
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
public class MissionRelJackpotProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity or a client-side world ends the call before the map variables are read.
		if (entity == null || world.isClientSide())
			return;
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && LegendaryRelicsModVariables.MapVariables.get(world).MissionRelJackpotCompleted == false) {
			// No advancement is needed, only REL_SORTE plus three vanilla items. The client-side
			// tick has already returned above.
			if ((hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_SORTE.get()))) && (hasEntityInInventory(entity, new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE)))
					&& (hasEntityInInventory(entity, new ItemStack(Items.TOTEM_OF_UNDYING))) && (hasEntityInInventory(entity, new ItemStack(Items.ENCHANTED_GOLDEN_APPLE)))) {
				// The reward message and item come before the removals. The removals only clear
				// one of each matching stack, so the order does not change what the player ends up
				// with.
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Jackpot"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_JACKPOT_HELMET.get());
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				if (entity instanceof Player _player) {
					// Each of the three clears removes at most one item, crafting slots included,
					// so a stack of 5 totems leaves 4. REL_SORTE is never removed.
					ItemStack _stktoremove = new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.TOTEM_OF_UNDYING);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.ENCHANTED_GOLDEN_APPLE);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Setting the shared flag after the removals means that on later ticks the
				// four-item check is skipped entirely.
				LegendaryRelicsModVariables.MapVariables.get(world).MissionRelJackpotCompleted = true;
				LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * Compares item type only, ignoring stack size and components; non-players yield false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

/*
 * Rewards the Cultivator mission on the server side of a player tick. The private execute requires
 * the world-wide Missions flag on, this mission's completed flag off and nine items in the
 * inventory. When all of them hold, it messages the player, gives REL_AGRICULTOR, then takes one
 * of each of the eight crop items. Finally it sets the world-wide completed flag, so no later tick
 * and no other player repeats the reward.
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
public class MissionRelCultivatorProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity or a client level stops here, so the inventory changes and the completed
		// flag are made only on the server.
		if (entity == null || world.isClientSide())
			return;
		// Requires all eight crops and seeds plus REL_FAZENDEIRO_LEGGINGS, each matched by item
		// type. No clause is limited to ServerPlayer, but the client-side tick has returned above.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelCultivatorCompleted
				&& hasEntityInInventory(entity, new ItemStack(Items.WHEAT_SEEDS)) && hasEntityInInventory(entity, new ItemStack(Items.BEETROOT_SEEDS))
				&& hasEntityInInventory(entity, new ItemStack(Items.PUMPKIN_SEEDS)) && hasEntityInInventory(entity, new ItemStack(Items.MELON_SEEDS))
				&& hasEntityInInventory(entity, new ItemStack(Items.TORCHFLOWER_SEEDS)) && hasEntityInInventory(entity, new ItemStack(Items.SWEET_BERRIES))
				&& hasEntityInInventory(entity, new ItemStack(Items.CARROT)) && hasEntityInInventory(entity, new ItemStack(Items.POTATO))
				&& hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_FAZENDEIRO_LEGGINGS.get()))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Cultivator "), false);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_AGRICULTOR.get());
				_setstack.setCount(1);
				// The reward goes in before any crop is removed, so a full inventory has no freed
				// slot yet, and placeItemBackInInventory drops the relic at the player instead.
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			if (entity instanceof Player _player) {
				// Each of these blocks removes at most one matching item, crafting grid included;
				// for example, a stack of 10 wheat seeds is left with 9. REL_FAZENDEIRO_LEGGINGS
				// is checked but never taken.
				ItemStack _stktoremove = new ItemStack(Items.WHEAT_SEEDS);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.BEETROOT_SEEDS);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.PUMPKIN_SEEDS);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.MELON_SEEDS);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.TORCHFLOWER_SEEDS);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.SWEET_BERRIES);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.CARROT);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.POTATO);
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			// Until this flag is set, the conditions are checked again on every tick; setting it
			// blocks a second reward across the whole world.
			LegendaryRelicsModVariables.MapVariables.get(world).MissionRelCultivatorCompleted = true;
			LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			// Matches by item type through isSameItem; empty slots are skipped and non-player
			// entities return false.
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

/*
 * Checks each player once per tick, on the server only, for a mining mission that needs ten item
 * types carried at once. These are nine ores or minerals plus the REL_MINERADOR relic. Once the
 * world's Missions switch is on and the Miner flag is unset, a player holding all ten gets a
 * message and one REL_MINEIRO_HELMET. One unit of each of the nine materials is then removed, and
 * the world flag is set so the reward cannot fire again. The private helper only reports whether
 * an item type appears anywhere in the player's inventory.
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
public class MissionRelMinerProcedure {
	/**
	 * Subscribed to the Post phase of the player tick, so this runs for every player on every tick
	 * until the mission flag is set.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Public overload for callers outside the event bus; the event parameter is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Unlike the advancement-based missions, this one has no ServerPlayer requirement, so this
		// client-side check is what keeps the reward logic on the server.
		if (entity == null || world.isClientSide())
			return;
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelMinerCompleted) {
			// Ten inventory scans joined by &&; evaluation stops at the first missing item, so a
			// player lacking coal costs only one scan per tick. Only the presence of each type
			// matters: one coal and one diamond are enough, with no larger counts.
			if (hasEntityInInventory(entity, new ItemStack(Items.COAL)) && hasEntityInInventory(entity, new ItemStack(Items.IRON_INGOT)) && hasEntityInInventory(entity, new ItemStack(Items.COPPER_INGOT))
					&& hasEntityInInventory(entity, new ItemStack(Items.REDSTONE)) && hasEntityInInventory(entity, new ItemStack(Items.GOLD_INGOT)) && hasEntityInInventory(entity, new ItemStack(Items.LAPIS_LAZULI))
					&& hasEntityInInventory(entity, new ItemStack(Items.DIAMOND)) && hasEntityInInventory(entity, new ItemStack(Items.EMERALD)) && hasEntityInInventory(entity, new ItemStack(Items.AMETHYST_SHARD))
					&& hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_MINERADOR.get()))) {
				// The reward is placed before the materials are removed; neither step depends on
				// the other, since the helmet is none of the removed types.
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Miner"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_MINEIRO_HELMET.get());
					_setstack.setCount(1);
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				// This and the following blocks each remove at most one unit of a single material,
				// with the crafting grid included in the search. The REL_MINERADOR relic is
				// required above but is not removed here.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.COAL);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.IRON_INGOT);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.COPPER_INGOT);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.REDSTONE);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.GOLD_INGOT);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.LAPIS_LAZULI);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.DIAMOND);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.EMERALD);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.AMETHYST_SHARD);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				// Setting the flag after all removals ends the mission for this world; the outer
				// check at the top of execute then skips everything on later ticks.
				LegendaryRelicsModVariables.MapVariables.get(world).MissionRelMinerCompleted = true;
				LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * Item-type match via ItemStack.isSameItem that skips empty slots; any entity that is not a
	 * Player counts as having nothing.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plyr)
			return _plyr.getInventory().contains((ItemStack stack) -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

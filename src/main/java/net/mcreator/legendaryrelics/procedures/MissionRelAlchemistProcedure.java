/*
 * Checks on every player tick whether the Alchemist mission is finished, and rewards it once. The
 * tick handler and the public execute both reach the private execute, which requires the
 * world-wide Missions switch on, the world-wide completed flag off, three vanilla potion
 * advancements done, and a glass bottle plus REL_IMORTALIDADE in the inventory. On success it
 * messages the player, takes one glass bottle, gives REL_ALQUIMISTA and sets the completed flag in
 * the shared map variables. The reward is therefore granted once per world, not once per player.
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
public class MissionRelAlchemistProcedure {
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
		// The checks run in order and stop at the first false one, so the cheap flag tests come
		// first. Advancement progress exists only for a ServerPlayer on a ServerLevel; for any
		// other entity, including the client-side tick, each advancement clause is false and
		// nothing happens.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelAlchemistCompleted
				&& (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0 ? _plr0.getAdvancements()
						.getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("minecraft:nether/brew_potion"))).isDone() : false)
				&& (entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel _serverLevel1
						? _plr1.getAdvancements().getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(Identifier.parse("minecraft:nether/all_potions"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel _serverLevel2
						? _plr2.getAdvancements().getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(Identifier.parse("minecraft:nether/all_effects"))).isDone()
						: false)
				&& hasEntityInInventory(entity, new ItemStack(Items.GLASS_BOTTLE))
				&& hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_IMORTALIDADE.get()))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Alchemist"), false);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.GLASS_BOTTLE);
				// Removes at most one glass bottle, searching the crafting grid too;
				// REL_IMORTALIDADE is only required, never removed.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_ALQUIMISTA.get());
				_setstack.setCount(1);
				// placeItemBackInInventory drops the stack at the player when no slot can take it,
				// so the reward is not lost on a full inventory.
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			// Because the flag is world-wide, no other player can pass the check after this.
			LegendaryRelicsModVariables.MapVariables.get(world).MissionRelAlchemistCompleted = true;
			LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			// Matches by item type only through ItemStack.isSameItem, so the count and components
			// of the probe stack don't matter; empty slots are skipped and non-players always get
			// false.
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

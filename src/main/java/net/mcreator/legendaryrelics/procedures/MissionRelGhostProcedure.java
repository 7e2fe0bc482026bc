/*
 * Rewards the Ghost mission on every player tick. A server player who has the two_birds_one_arrow
 * advancement and carries white stained glass plus the REL_INVIS_BOOTS relic loses one glass block
 * and receives REL_FANTASMA. The mission must be enabled, and its completion flag must be clear,
 * in the world-wide map variables. Setting the flag afterwards stops further checks.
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
public class MissionRelGhostProcedure {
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
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && LegendaryRelicsModVariables.MapVariables.get(world).MissionRelGhostCompleted == false) {
			// The glass is a block, so new ItemStack(Blocks.WHITE_STAINED_GLASS) uses its item
			// form for the match. The advancement part is false unless the player is a
			// ServerPlayer in a ServerLevel.
			if ((entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0 ? _plr0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("minecraft:adventure/two_birds_one_arrow"))).isDone() : false)
					&& (hasEntityInInventory(entity, new ItemStack(Blocks.WHITE_STAINED_GLASS))) && (hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_INVIS_BOOTS.get())))) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Ghost"), false);
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Blocks.WHITE_STAINED_GLASS);
					// One glass block is cleared, searching the crafting grid too. The boots relic
					// is kept.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_FANTASMA.get());
					_setstack.setCount(1);
					// The relic is added through placeItemBackInInventory.
					_player.getInventory().placeItemBackInInventory(_setstack);
				}
				// This flag is shared by the whole world, so the reward is given once in total
				// rather than once per player.
				LegendaryRelicsModVariables.MapVariables.get(world).MissionRelGhostCompleted = true;
				LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * Matches on item type alone; count and components do not matter. A non-player entity never
	 * matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

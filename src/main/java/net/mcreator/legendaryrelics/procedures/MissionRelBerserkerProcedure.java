/*
 * Grants the Berserker reward on a player tick once its conditions hold. The private execute needs
 * the world-wide Missions flag set, MissionRelBerserkerCompleted clear, the kill_all_mobs
 * advancement done, and netherite scrap plus REL_GUERREIRO held. It then messages the player,
 * removes one netherite scrap, gives REL_BERSERKER_CHESTPLATE and marks the mission complete for
 * the whole world.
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
public class MissionRelBerserkerProcedure {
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
		// Only a ServerPlayer on a ServerLevel can pass the advancement clause, which keeps the
		// client-side tick from granting anything.
		if (LegendaryRelicsModVariables.MapVariables.get(world).Missions && !LegendaryRelicsModVariables.MapVariables.get(world).MissionRelBerserkerCompleted
				&& (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _serverLevel0
						? _plr0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("minecraft:adventure/kill_all_mobs")))
								.isDone()
						: false)
				&& hasEntityInInventory(entity, new ItemStack(Items.NETHERITE_SCRAP)) && hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_GUERREIRO.get()))) {
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("\u00A7aMission Completed: Berserker"), false);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.NETHERITE_SCRAP);
				// The limit of 1 takes a single scrap, from the inventory or the crafting grid;
				// the REL_GUERREIRO relic stays with the player.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(LegendaryRelicsModItems.REL_BERSERKER_CHESTPLATE.get());
				_setstack.setCount(1);
				// If no slot can take the chestplate, placeItemBackInInventory drops it at the
				// player.
				_player.getInventory().placeItemBackInInventory(_setstack);
			}
			// Once this is set, the first clause fails for every player on later ticks.
			LegendaryRelicsModVariables.MapVariables.get(world).MissionRelBerserkerCompleted = true;
			LegendaryRelicsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			// This is the same item-type test as in the other mission checks; components and count
			// are ignored.
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}

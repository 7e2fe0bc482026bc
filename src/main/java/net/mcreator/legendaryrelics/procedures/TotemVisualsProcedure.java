/*
 * Plays the item activation animation for REL_IMORTALIDADE when the entity is a player carrying
 * one, and only when the world is client-side.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TotemVisualsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_IMORTALIDADE.get()))) {
			if (world.isClientSide())
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(LegendaryRelicsModItems.REL_IMORTALIDADE.get()));
		}
	}

	/**
	 * Non-players always count as lacking the item; empty slots are skipped, and matching is by
	 * item type alone, ignoring count and tags.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		return false;
	}
}

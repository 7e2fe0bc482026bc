/*
 * Runs each tick for the invisibility boots: while a pair is carried it adds Protection 10 once,
 * and it always clears damage on the given stack.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class RelInvisBootsTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Presence is checked on any boots stack in the player's inventory; the isEnchanted guard
		// keeps this to one application.
		if (hasItemInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_INVIS_BOOTS.get()))) {
			if (!itemstack.isEnchanted()) {
				itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 10);
			}
		}
		// Not tied to wearing or carrying, so any ticking stack stays at full durability.
		if (itemstack.isDamaged()) {
			itemstack.setDamageValue(0);
		}
	}

	private static boolean hasItemInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}

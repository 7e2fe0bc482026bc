/*
 * Puts Thorns V on any stack passed in that has no enchantments, taking Thorns from the world's
 * enchantment registry; the item type is not checked.
 */
package net.mcreator.legendaryrelics.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class RelDefesaToolInInventoryTickProcedure {
	// Procedimento de tick do inventário quando o item está no inventário
    public static void execute(LevelAccessor world, ItemStack itemstack) {
		// A stack with any enchantment is skipped, so Thorns is added once and later ticks do
		// nothing.
		if (!itemstack.isEnchanted()) {
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.THORNS), 5);		
		} 	
    }
}

/*
 * Each call writes the double 1 under the "HideFlags" key of the stack's custom data, replacing
 * any earlier value.
 */
package net.mcreator.legendaryrelics.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelEspiaoItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble("HideFlags", 1));
	}
}

/*
 * When the given stack is the transposition relic, writes the double 1 under "HideFlags" in its
 * custom data on each call. Any other stack is ignored.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelTransposicaoItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_TRANSPOSICAO.get()) {
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, nbt -> nbt.putDouble("HideFlags", 1));
		}
	}
}

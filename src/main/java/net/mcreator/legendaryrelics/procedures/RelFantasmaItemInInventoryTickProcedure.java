/*
 * Only a stack that is the phantom relic gets the double 1 written under "HideFlags" in its custom
 * data on each call; any other stack is left unchanged.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelFantasmaItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_FANTASMA.get()) {
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble("HideFlags", 1));
		}
	}
}

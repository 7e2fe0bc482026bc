/*
 * Each time the inventory tick calls execute with the Ceu relic, a HideFlags entry of 1 is written
 * into that stack's custom data; other items are left alone.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelCeuItemInInventoryTickProcedure {
    // Procedimento de tick do inventário quando o item está no inventário
    public static void execute(ItemStack itemstack) {
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_CEU.get()) {
			// Writing the same value again on later ticks leaves the tag as it was.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("HideFlags", 1));
		}
    }
}

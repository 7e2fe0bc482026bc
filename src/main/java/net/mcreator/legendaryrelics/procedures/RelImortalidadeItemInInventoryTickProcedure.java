/*
 * Marks any stack passed in with a HideFlags value in its custom data; unlike the sibling
 * procedures, the item type is not checked.
 */
package net.mcreator.legendaryrelics.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelImortalidadeItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("HideFlags", 1));
	}
}

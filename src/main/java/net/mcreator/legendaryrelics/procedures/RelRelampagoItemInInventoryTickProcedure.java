/*
 * When the given stack is the lightning relic, writes the double 1 under the key "HideFlags" in
 * its custom data, rewriting it on each call. Other stacks are left untouched.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelRelampagoItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_RELAMPAGO.get()) {
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, nbt -> nbt.putDouble("HideFlags", 1));
		}
	}
}

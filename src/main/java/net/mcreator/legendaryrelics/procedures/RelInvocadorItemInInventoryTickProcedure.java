/*
 * Hides item flags on the summoner relic by writing a HideFlags value into the stack's custom data
 * on each inventory tick.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RelInvocadorItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		// Identity check on the registered item, so only this relic's stacks are marked.
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_INVOCADOR.get()) {
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("HideFlags", 1));
		}
	}
}

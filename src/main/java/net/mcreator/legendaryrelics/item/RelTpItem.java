/*
 * Scroll variant that opens its own menu, titled "Rel Tp", when used. It also runs a procedure
 * with the stack on every inventory tick.
 */
package net.mcreator.legendaryrelics.item;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.procedures.RelTpItemInInventoryTickProcedure;
import net.mcreator.legendaryrelics.world.inventory.RelTpGuiMenu;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RelTpItem extends ScrollRelTranspositionItem {
	public RelTpItem(Item.Properties properties) {
		// The stack limit and the menu opening come from the parent; only the title and the menu
		// factory differ.
		super(properties, "Rel Tp", RelTpGuiMenu::new);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		RelTpItemInInventoryTickProcedure.execute(itemstack);
	}
}

/*
 * Single-stack item that runs a procedure on each inventory tick, giving it only the stack itself.
 */
package net.mcreator.legendaryrelics.item;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.procedures.RelGhastItemInInventoryTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RelGhastItem extends Item {
	public RelGhastItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Called after the default tick; the holder, level and slot are not passed on.
		RelGhastItemInInventoryTickProcedure.execute(itemstack);
	}
}

/*
 * Single-stack item that hands its right-click and every inventory tick to two separate procedures
 * and keeps no state of its own.
 */
package net.mcreator.legendaryrelics.item;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.procedures.RelFantasmaAbilityProcedure;
import net.mcreator.legendaryrelics.procedures.RelFantasmaItemInInventoryTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RelFantasmaItem extends Item {
	public RelFantasmaItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The default result is computed first and returned unchanged, whatever the procedure
		// does. There is no side check, so the procedure runs on whichever side calls use.
		InteractionResult ar = super.use(world, entity, hand);
		RelFantasmaAbilityProcedure.execute(world, entity);
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Only the stack is passed, so this procedure cannot see the holder or the slot.
		RelFantasmaItemInInventoryTickProcedure.execute(itemstack);
	}
}

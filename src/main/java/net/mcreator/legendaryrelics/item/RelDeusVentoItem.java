/*
 * Single-stack relic that sends right-clicks to one procedure with the player, and inventory ticks
 * to another with the holding entity and the stack.
 */
package net.mcreator.legendaryrelics.item;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.procedures.RelDeusVentoItemInInventoryTickProcedure;
import net.mcreator.legendaryrelics.procedures.RelDeusVentoRightclickedProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RelDeusVentoItem extends Item {
	public RelDeusVentoItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The super result is returned unchanged, so the procedure cannot alter the interaction
		// outcome; use is called on both client and server.
		InteractionResult ar = super.use(world, entity, hand);
		RelDeusVentoRightclickedProcedure.execute(entity);
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// This tick gets a ServerLevel, so the procedure sees server-side state for the holder and
		// stack.
		RelDeusVentoItemInInventoryTickProcedure.execute(entity, itemstack);
	}
}

/*
 * Single-stack relic that runs a procedure with the player on every right-click, then returns the
 * result of super.use unchanged.
 */
package net.mcreator.legendaryrelics.item;

import net.mcreator.legendaryrelics.procedures.RelEndermanTpEnemyProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class RelEndermanItem extends Item {
	public RelEndermanItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// use is called on both sides, so this runs for client and server alike.
		RelEndermanTpEnemyProcedure.execute(entity);
		return ar;
	}
}

/*
 * Right-click action for the Ceu relic: it swings the hand holding the relic, launches a player
 * along the look direction, then puts the relic on a short cooldown.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class RelCeuRightclickedProcedure {
    // Procedimento de botão direito
    public static void execute(Entity entity) {
        if (entity == null) return;

        // The main hand is checked first; for a non-living entity both checks see an empty stack,
        // so no hand swings.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_CEU.get()) {
            if (entity instanceof LivingEntity _entity) _entity.swing(InteractionHand.MAIN_HAND, true);
        } else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_CEU.get() && entity instanceof LivingEntity _entity)
            _entity.swing(InteractionHand.OFF_HAND, true);

        if (entity instanceof Player) {
            // Per axis this is half the current velocity plus 1.6 times the look vector; a player
            // standing still and looking straight up gets a vertical speed of 1.6.
            entity.setDeltaMovement(new Vec3(
                entity.getDeltaMovement().x + entity.getLookAngle().x * 0.1 + entity.getLookAngle().x * 1.5 - entity.getDeltaMovement().x * 0.5,
                entity.getDeltaMovement().y + entity.getLookAngle().y * 0.1 + entity.getLookAngle().y * 1.5 - entity.getDeltaMovement().y * 0.5,
                entity.getDeltaMovement().z + entity.getLookAngle().z * 0.1 + entity.getLookAngle().z * 1.5 - entity.getDeltaMovement().z * 0.5
            ));
        }

        // Ten ticks is half a second at 20 ticks per second.
        if (entity instanceof Player _player) _player.getCooldowns().addCooldown(new ItemStack(LegendaryRelicsModItems.REL_CEU.get()), 10);

        
    }
}

/*
 * Gives a player who carries the Sorte relic a chance to be pulled back from low health when
 * damage comes in. The damage event handler forwards to the private execute. The public overload
 * passes a null event, which is never read, so both paths behave the same.
 */
package net.mcreator.legendaryrelics.procedures;

import javax.annotation.Nullable;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class SorteTotemProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// This fires only for players, at health 2.5 or less, and passes a 10% roll per hit. For
		// example, at 2.0 health roughly one qualifying hit in ten sets health to 10. The event is
		// not cancelled here.
		if (hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_SORTE.get()))
				&& (entity instanceof Player && ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 2.5 && Math.random() < 0.1))) {
			if (entity instanceof LivingEntity livingEntity) {
				livingEntity.setHealth(10.0F);
			}
			if (entity instanceof LivingEntity livingEntity1 && !livingEntity1.level().isClientSide()) {
				// Regeneration II lasts 150 ticks (7.5 seconds) and Resistance II lasts 300 ticks
				// (15 seconds). Both are applied server side only.
				livingEntity1.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 150, 1, false, false));
			}
			if (entity instanceof LivingEntity livingEntity2 && !livingEntity2.level().isClientSide()) {
				livingEntity2.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 300, 1, false, false));
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player)
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

/*
 * Given a stack and an entity, gives an unenchanted diver helmet stack Protection 6, grants
 * conduit power and dolphin's grace while that helmet is in the entity's head slot, and clears any
 * durability damage on the stack. The effects are added only on the server side. Each call re-adds
 * them with a fresh 200-tick duration, so they keep being renewed while the helmet is worn.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class RelMergulhadorHelmetTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Any enchantment already on the stack blocks this step, even one added elsewhere, so
		// Protection is applied only once.
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_MERGULHADOR_HELMET.get() && !itemstack.isEnchanted()) {
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 6);
		}
		if ((entity instanceof LivingEntity livingArmor ? livingArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == LegendaryRelicsModItems.REL_MERGULHADOR_HELMET.get()) {
			if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
				// Amplifier 9 is level 10, and 200 ticks is 10 seconds, so the effect lapses at
				// most 10 seconds after the helmet comes off.
				livingEntity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 200, 9, false, false));
			}
			if (entity instanceof LivingEntity livingEntity1 && !livingEntity1.level().isClientSide()) {
				livingEntity1.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 200, 9, false, false));
			}
		}
		// Resetting damage on every call keeps the stack from wearing out.
		if (itemstack.isDamaged()) {
			itemstack.setDamageValue(0);
		}
	}
}

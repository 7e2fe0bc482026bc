/*
 * Enchants the speed boots stack with Protection 6 and Soul Speed 5, gives Speed while the boots
 * sit in the feet slot, and clears durability damage. The enchant step needs a player carrying any
 * speed boots, checked through hasEntityInInventory, and an unenchanted passed stack. After the
 * first enchant, isEnchanted is true, so the step does not repeat.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class RelVelocidadeBootsTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS.get())) && !itemstack.isEnchanted()) {
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 6);
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SOUL_SPEED), 5);
		}
		if ((entity instanceof LivingEntity livingArmor ? livingArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_VELOCIDADE_BOOTS.get()) {
			if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
				// Amplifier 4 is Speed V. At 20 ticks, one second, it wears off about a second
				// after the boots stop being worn.
				livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 20, 4, false, false));
			}
		}
		if (itemstack.isDamaged()) {
			itemstack.setDamageValue(0);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player)
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

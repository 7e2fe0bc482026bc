/*
 * Maintains the stack it is given on each call. A Nether helmet with no enchantments gets
 * Protection 6. A living entity wearing the helmet on its head gets Fire Resistance, on the server
 * only. Any damaged stack passed in is repaired, whatever its item.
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

public class RelNetherHelmetTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// isEnchanted is true for any enchantment, so a helmet carrying some other enchantment
		// never gets Protection. getOrThrow throws if Protection is absent from the registry.
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_NETHER_HELMET.get() && !itemstack.isEnchanted()) {
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 6);
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_NETHER_HELMET.get()) {
			// Each call refreshes a 200-tick (10 second) Fire Resistance at amplifier 0, with
			// ambient and visible both false, so no particles show.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 200, 0, false, false));
		}
		// This check is not limited to the helmet; every stack passed here has its damage reset to
		// 0.
		if (itemstack.isDamaged()) {
			itemstack.setDamageValue(0);
		}
	}
}

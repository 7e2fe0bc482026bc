/*
 * Runs the farmer leggings' upkeep. It enchants an unenchanted stack with Protection 6, keeps the
 * wearer under Hero of the Village, and resets the stack's damage to zero on every call.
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

public class RelFazendeiroLeggingsTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The inventory test looks for the leggings item anywhere on a player, but the enchantment
		// goes onto the passed stack; once that stack is enchanted, isEnchanted stops this from
		// running again.
		if (hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_FAZENDEIRO_LEGGINGS.get())) && !itemstack.isEnchanted()) {
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 6);
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getItem() == LegendaryRelicsModItems.REL_FAZENDEIRO_LEGGINGS.get()) {
			// A 20-tick effect at amplifier 4, which is level V, applied again on each call while
			// the leggings are worn; it runs out 20 ticks after calls stop or the leggings come
			// off.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE, 20, 4, false, false));
		}
		if (itemstack.isDamaged()) {
			itemstack.setDamageValue(0);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr)
			return _plr.getInventory().contains(_stkprov -> !_stkprov.isEmpty() && ItemStack.isSameItem(_stkprov, itemstack));
		return false;
	}
}

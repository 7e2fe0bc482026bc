/*
 * Enchants the passed stack with Protection 6, gives night vision to an entity wearing the miner
 * helmet, and clears durability damage on the stack. The enchant step does not test the head slot.
 * It requires that a player carries any miner helmet anywhere in the inventory, checked through
 * hasEntityInInventory, and that the passed stack has no enchantments.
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

public class RelMineiroHelmetTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_MINEIRO_HELMET.get())) && !itemstack.isEnchanted()) {
			itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION), 6);
		}
		if ((entity instanceof LivingEntity livingArmor ? livingArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_MINEIRO_HELMET.get()) {
			// Night vision is added only when it is absent, so a running 6000-tick effect is not
			// restarted on each call. It can therefore last up to 5 minutes after the helmet is
			// removed.
			if (!(entity instanceof LivingEntity livingCheck && livingCheck.hasEffect(MobEffects.NIGHT_VISION))) {
				if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
					livingEntity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 6000, 4, false, false));
				}
			}
		}
		if (itemstack.isDamaged()) {
			itemstack.setDamageValue(0);
		}
	}

	/**
	 * Items are matched only through isSameItem, so the probe stack's count and components don't
	 * matter. Non-players return false here and so never get the enchant.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player)
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}

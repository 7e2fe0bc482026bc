/*
 * When the given stack is the spy relic, this gives the entity the mod's spy effect for 2400 ticks
 * at amplifier 0, with no ambient flag and no particles, on the server only. For players it also
 * puts the relic on a 6000-tick cooldown on either side.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RelEspiaoRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.getItem() == LegendaryRelicsModItems.REL_ESPIAO.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(LegendaryRelicsModMobEffects.ESPIAOEFFECT, 2400, 0, false, false));
			if (entity instanceof Player _player) {
				_player.getCooldowns().addCooldown(new ItemStack(LegendaryRelicsModItems.REL_ESPIAO.get()), 6000);
			}
		}
	}
}

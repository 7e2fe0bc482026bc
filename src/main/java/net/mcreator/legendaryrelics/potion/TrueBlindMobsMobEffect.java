/*
 * Defines a neutral effect that adds no attribute modifiers and overrides no methods, so holding
 * it changes nothing by itself.
 */
package net.mcreator.legendaryrelics.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TrueBlindMobsMobEffect extends MobEffect {
	public TrueBlindMobsMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}

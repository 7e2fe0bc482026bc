/*
 * Defines a neutral status effect whose only behaviour is an additive SCALE modifier of -9 while
 * it is active.
 */
package net.mcreator.legendaryrelics.potion;

import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EspiaoeffectMobEffect extends MobEffect {
	public EspiaoeffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3381760);
		// From the default base of 1 this gives -8, which the attribute clamps to its lowest
		// allowed scale.
		this.addAttributeModifier(Attributes.SCALE, Identifier.fromNamespaceAndPath("legendary_relics", "effect.espiaoeffect_0"), -9, AttributeModifier.Operation.ADD_VALUE);
	}
}

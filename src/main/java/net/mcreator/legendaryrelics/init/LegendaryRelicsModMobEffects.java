/*
 * Registers the mod's two mob effects under the legendary_relics namespace through a deferred
 * register, each holder creating its effect from that class's no-argument constructor once
 * REGISTRY is attached to the mod event bus.
 */
package net.mcreator.legendaryrelics.init;

import net.mcreator.legendaryrelics.potion.EspiaoeffectMobEffect;
import net.mcreator.legendaryrelics.potion.TrueBlindMobsMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LegendaryRelicsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "legendary_relics");
	public static final DeferredHolder<MobEffect, MobEffect> ESPIAOEFFECT = REGISTRY.register("espiaoeffect", EspiaoeffectMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TRUE_BLIND_MOBS = REGISTRY.register("true_blind_mobs", TrueBlindMobsMobEffect::new);
}

// Stand-in for Minecraft's ParticleTypes: only what the legendary_relics mod calls.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Bare instances with no codecs or override-limiter flag, which Minecraft's particle types carry.
 */
public class ParticleTypes {
	public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>());
	public static final ParticleType<ColorParticleOption> ENTITY_EFFECT = register("entity_effect", new ParticleType<>());
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager", new SimpleParticleType());
	public static final SimpleParticleType LARGE_SMOKE = register("large_smoke", new SimpleParticleType());
	public static final SimpleParticleType PORTAL = register("portal", new SimpleParticleType());
	public static final SimpleParticleType SMOKE = register("smoke", new SimpleParticleType());
	public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = register("campfire_cosy_smoke", new SimpleParticleType());

	private static <T extends ParticleType<?>> T register(String name, T type) {
		BuiltInRegistries.PARTICLE_TYPE.register(Identifier.withDefaultNamespace(name), type);
		return type;
	}
}

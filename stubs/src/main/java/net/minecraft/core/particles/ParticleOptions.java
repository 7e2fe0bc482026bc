// Stand-in for Minecraft's ParticleOptions: only what the legendary_relics mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}

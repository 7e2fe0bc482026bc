// Stand-in for Minecraft's TamableAnimal: only what the legendary_relics mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public class TamableAnimal extends PathfinderMob {
	private LivingEntity owner;

	public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/**
	 * Tameness here just means an owner is set, unlike the game's separate tamed flag.
	 */
	public boolean isTame() {
		return owner != null;
	}

	public void tame(LivingEntity owner) {
		this.owner = owner;
	}

	@Nullable
	public LivingEntity getOwner() {
		return owner;
	}
}

// Stand-in for Minecraft's DamageSource: only what the legendary_relics mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/**
 * Stores a key, not Minecraft's type holder, and no direct entity.
 */
public class DamageSource {
	private final ResourceKey<DamageType> type;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	@Nullable
	public Entity getEntity() {
		return causingEntity;
	}

	public boolean is(ResourceKey<DamageType> type) {
		return this.type == type;
	}
}

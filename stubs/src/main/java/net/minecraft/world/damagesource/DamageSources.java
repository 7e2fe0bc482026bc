// Stand-in for Minecraft's DamageSources: only what the legendary_relics mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource source(ResourceKey<DamageType> type) {
		return source(type, null);
	}

	public DamageSource source(ResourceKey<DamageType> type, @Nullable Entity attacker) {
		return new DamageSource(type, attacker);
	}

	/**
	 * Built anew each call; Minecraft returns one cached source.
	 */
	public DamageSource generic() {
		return source(DamageTypes.GENERIC);
	}

	public DamageSource playerAttack(Player attacker) {
		return source(DamageTypes.PLAYER_ATTACK, attacker);
	}
}

// Stand-in for Minecraft's AngerManagement: only what the legendary_relics mod calls.
package net.minecraft.world.entity.monster.warden;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AngerManagement {
	public final Map<Entity, Integer> angerBySuspect = new HashMap<>();

	public Optional<LivingEntity> getActiveEntity() {
		return angerBySuspect.entrySet().stream().filter(entry -> entry.getKey() instanceof LivingEntity).max(Map.Entry.comparingByValue()).map(entry -> (LivingEntity) entry.getKey());
	}

	public void clearAnger(Entity entity) {
		UUID id = entity.getUUID();
		angerBySuspect.keySet().removeIf(suspect -> suspect.getUUID().equals(id));
	}
}

// Stand-in for Minecraft's AngerManagement: only what the legendary_relics mod calls.
package net.minecraft.world.entity.monster.warden;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class AngerManagement {
	public final Map<Entity, Integer> angerBySuspect = new HashMap<>();

	public void clearAnger(Entity entity) {
		if (entity == null)
			angerBySuspect.clear();
		else
			angerBySuspect.remove(entity);
	}
}

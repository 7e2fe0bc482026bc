// Stand-in for Minecraft's Warden: only what the legendary_relics mod calls.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Warden extends Monster {
	private final AngerManagement angerManagement = new AngerManagement();

	public Warden(EntityType<? extends Warden> type, Level level) {
		super(type, level);
	}

	public AngerManagement getAngerManagement() {
		return angerManagement;
	}
}

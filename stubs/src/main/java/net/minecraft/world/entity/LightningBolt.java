// Stand-in for Minecraft's LightningBolt: only what the legendary_relics mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		if (tickCount > 2)
			discard();
	}
}

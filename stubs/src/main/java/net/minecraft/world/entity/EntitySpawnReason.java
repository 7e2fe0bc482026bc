// Stand-in for Minecraft's EntitySpawnReason: only what the legendary_relics mod calls.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	TRIGGERED, COMMAND
}

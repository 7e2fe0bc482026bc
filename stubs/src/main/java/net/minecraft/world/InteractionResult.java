// Stand-in for Minecraft's InteractionResult: only what the legendary_relics mod calls.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}

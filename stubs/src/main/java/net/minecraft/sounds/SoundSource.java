// Stand-in for Minecraft's SoundSource: only what the legendary_relics mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}

// Stand-in for Minecraft's SoundEvent: only what the legendary_relics mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
}

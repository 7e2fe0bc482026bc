// Stand-in for Minecraft's Tag: only what the legendary_relics mod calls.
package net.minecraft.nbt;

public interface Tag {
}

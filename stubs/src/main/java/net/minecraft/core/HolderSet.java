// Stand-in for Minecraft's HolderSet: only what the legendary_relics mod calls.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public record HolderSet<T>(TagKey<T> key) {
}

// Stand-in for Minecraft's DataComponentType: only what the legendary_relics mod calls.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}

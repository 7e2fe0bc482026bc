// Stand-in for Minecraft's Stat: only what the legendary_relics mod calls.
package net.minecraft.stats;

public class Stat<T> {
}

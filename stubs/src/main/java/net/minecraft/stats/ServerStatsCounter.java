// Stand-in for Minecraft's ServerStatsCounter: only what the legendary_relics mod calls.
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {
}

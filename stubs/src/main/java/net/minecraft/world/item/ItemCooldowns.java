// Stand-in for Minecraft's ItemCooldowns: only what the legendary_relics mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only each item's end tick, with no cooldown percent as in Minecraft's class.
 */
public class ItemCooldowns {
	private final Map<Item, Integer> endTicks = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(ItemStack stack) {
		return endTicks.containsKey(stack.getItem());
	}

	public void addCooldown(ItemStack stack, int ticks) {
		endTicks.put(stack.getItem(), tickCount + ticks);
	}

	public void tick() {
		tickCount++;
		endTicks.values().removeIf(end -> end <= tickCount);
	}

	public void copyFrom(ItemCooldowns other) {
		tickCount = other.tickCount;
		endTicks.clear();
		endTicks.putAll(other.endTicks);
	}

	@Override
	public String toString() {
		return endTicks.entrySet().stream().map(entry -> entry.getKey() + " " + (entry.getValue() - tickCount)).toList().toString();
	}
}

// Stand-in for Minecraft's Stat: only what the legendary_relics mod calls.
package net.minecraft.stats;

public class Stat<T> {
	private final T value;

	Stat(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}

// Stand-in for NeoForge's IndexModifier: only what the legendary_relics mod calls.
package net.neoforged.neoforge.transfer;

public interface IndexModifier<T> {
	void set(int index, T resource, int amount);
}

// Stand-in for NeoForge's ResourceHandler: only what the legendary_relics mod calls.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
	int size();

	T getResource(int index);

	int getAmountAsInt(int index);
}

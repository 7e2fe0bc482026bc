// Stand-in for Minecraft's StreamDecoder: only what the legendary_relics mod calls.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
	T decode(I buffer);
}

// Stand-in for Minecraft's Holder: only what the legendary_relics mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	ResourceKey<T> getKey();

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public ResourceKey<T> getKey() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Holder<?> holder && holder.getKey() == key;
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}

		@Override
		public String toString() {
			// Gives only the identifier; Minecraft's form is Reference{key=value}.
			return key.identifier().toString();
		}
	}
}

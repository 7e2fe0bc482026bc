// Stand-in for Minecraft's RegistryAccess: only what the legendary_relics mod calls.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface RegistryAccess {
	RegistryAccess BUILTIN = new RegistryAccess() {
	};

	@SuppressWarnings("unchecked")
	default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.getValue(key.identifier());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.identifier());
		return registry;
	}

	/**
	 * Never throws here: the tag key is wrapped with no lookup, unlike Minecraft.
	 */
	default <T> HolderSet<T> getOrThrow(TagKey<T> tag) {
		return new HolderSet<>(tag);
	}
}

// Stand-in for Minecraft's Enchantments: only what the legendary_relics mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Enchantments {
	public static final ResourceKey<Enchantment> PROTECTION = register("protection");
	public static final ResourceKey<Enchantment> THORNS = register("thorns");
	public static final ResourceKey<Enchantment> SOUL_SPEED = register("soul_speed");

	private static ResourceKey<Enchantment> register(String name) {
		// Registers a bare Enchantment; Minecraft only creates the key, filled from data packs.
		return RegistryAccess.BUILTIN.lookupOrThrow(Registries.ENCHANTMENT).register(Identifier.withDefaultNamespace(name), new Enchantment()).getKey();
	}
}

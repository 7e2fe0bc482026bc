// Stand-in for Minecraft's SoundEvents: only what the legendary_relics mod calls.
package net.minecraft.sounds;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime").value();
	public static final SoundEvent ENDERMAN_TELEPORT = register("entity.enderman.teleport").value();
	public static final SoundEvent FIREWORK_ROCKET_LAUNCH = register("entity.firework_rocket.launch").value();
	public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode").value();
	public static final List<Holder.Reference<SoundEvent>> GOAT_HORN_SOUND_VARIANTS = IntStream.range(0, 8).mapToObj(i -> register("item.goat_horn.sound." + i)).toList();
	public static final SoundEvent SPLASH_POTION_BREAK = register("entity.splash_potion.break").value();
	public static final Holder.Reference<SoundEvent> TRIDENT_THUNDER = register("item.trident.thunder");
	public static final SoundEvent WIND_CHARGE_THROW = register("entity.wind_charge.throw").value();

	private static Holder.Reference<SoundEvent> register(String name) {
		Identifier id = Identifier.withDefaultNamespace(name);
		// Minecraft builds these with SoundEvent.createVariableRangeEvent; this stub's event holds
		// only its location, with no range.
		return BuiltInRegistries.SOUND_EVENT.register(id, new SoundEvent(id));
	}
}

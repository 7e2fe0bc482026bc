// Stand-in for Minecraft's Stats: only what the legendary_relics mod calls.
package net.minecraft.stats;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public class Stats {
	public static final StatType<Identifier> CUSTOM = new StatType<>();
	public static final StatType<EntityType<?>> ENTITY_KILLED = new StatType<>();
	public static final Identifier WALK_ONE_CM = makeCustomStat("walk_one_cm");
	public static final Identifier CROUCH_ONE_CM = makeCustomStat("crouch_one_cm");
	public static final Identifier SPRINT_ONE_CM = makeCustomStat("sprint_one_cm");
	public static final Identifier WALK_UNDER_WATER_ONE_CM = makeCustomStat("walk_under_water_one_cm");
	public static final Identifier SWIM_ONE_CM = makeCustomStat("swim_one_cm");

	/**
	 * Takes no formatter and makes no Stat, unlike Minecraft; StatType.get creates one lazily.
	 */
	private static Identifier makeCustomStat(String name) {
		Identifier id = Identifier.withDefaultNamespace(name);
		BuiltInRegistries.CUSTOM_STAT.register(id, id);
		return id;
	}
}

// Stand-in for Minecraft's Blocks: only what the legendary_relics mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block COAL_ORE = register("coal_ore");
	public static final Block DEEPSLATE_COAL_ORE = register("deepslate_coal_ore");
	public static final Block COPPER_ORE = register("copper_ore");
	public static final Block DEEPSLATE_COPPER_ORE = register("deepslate_copper_ore");
	public static final Block DIAMOND_ORE = register("diamond_ore");
	public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore");
	public static final Block EMERALD_ORE = register("emerald_ore");
	public static final Block DEEPSLATE_EMERALD_ORE = register("deepslate_emerald_ore");
	public static final Block GOLD_ORE = register("gold_ore");
	public static final Block DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore");
	public static final Block IRON_ORE = register("iron_ore");
	public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore");
	public static final Block LAPIS_ORE = register("lapis_ore");
	public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore");
	public static final Block REDSTONE_ORE = register("redstone_ore");
	public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore");
	public static final Block LIGHTNING_ROD = register("lightning_rod");
	public static final Block WHITE_STAINED_GLASS = register("white_stained_glass");

	private static Block register(String name) {
		// Each block is a plain Block with one state, unlike Minecraft, where ores, the lightning
		// rod and stained glass are subclasses with their own behaviour.
		Block block = new Block(BlockBehaviour.Properties.of());
		BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(name), block);
		return block;
	}
}

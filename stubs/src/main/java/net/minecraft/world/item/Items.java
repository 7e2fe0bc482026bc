// Stand-in for Minecraft's Items: only what the legendary_relics mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = register("air");
	public static final Item AMETHYST_SHARD = register("amethyst_shard");
	public static final Item BEETROOT_SEEDS = register("beetroot_seeds");
	public static final Item CARROT = register("carrot");
	public static final Item CARVED_PUMPKIN = register("carved_pumpkin");
	public static final Item CHORUS_FRUIT = register("chorus_fruit");
	public static final Item COAL = register("coal");
	public static final Item COPPER_INGOT = register("copper_ingot");
	public static final Item CROSSBOW = register("crossbow");
	public static final Item DIAMOND = register("diamond");
	public static final Item DIAMOND_HELMET = register("diamond_helmet");
	public static final Item ELYTRA = register("elytra");
	public static final Item EMERALD = register("emerald");
	public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple");
	public static final Item ENDER_EYE = register("ender_eye");
	public static final Item FIRE_CHARGE = register("fire_charge");
	public static final Item FLINT = register("flint");
	public static final Item GLASS_BOTTLE = register("glass_bottle");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item GUNPOWDER = register("gunpowder");
	public static final Item IRON_CHESTPLATE = register("iron_chestplate");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item MELON_SEEDS = register("melon_seeds");
	public static final Item NETHERITE_SCRAP = register("netherite_scrap");
	public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template");
	public static final Item PHANTOM_MEMBRANE = register("phantom_membrane");
	public static final Item POTATO = register("potato");
	public static final Item PUMPKIN_SEEDS = register("pumpkin_seeds");
	public static final Item QUARTZ = register("quartz");
	public static final Item REDSTONE = register("redstone");
	public static final Item SWEET_BERRIES = register("sweet_berries");
	public static final Item TORCHFLOWER_SEEDS = register("torchflower_seeds");
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying");
	public static final Item TRIDENT = register("trident");
	public static final Item TURTLE_HELMET = register("turtle_helmet");
	public static final Item WHEAT_SEEDS = register("wheat_seeds");
	public static final Item LIGHTNING_ROD = register(Blocks.LIGHTNING_ROD);
	public static final Item WHITE_STAINED_GLASS = register(Blocks.WHITE_STAINED_GLASS);

	private static Item register(String name) {
		// Every item made here gets default properties, unlike Minecraft, where items such as the
		// trident, crossbow and elytra have durability and a stack size of one.
		return register(name, new Item(new Item.Properties()));
	}

	private static Item register(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
		return item;
	}
}

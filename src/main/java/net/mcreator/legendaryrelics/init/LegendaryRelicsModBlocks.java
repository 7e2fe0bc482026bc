/*
 * Holds the block register for the mod namespace, attached to the mod event bus at startup, and
 * its single block, built by TemporarymagmablockBlock's constructor from the properties the
 * register passes in.
 */
package net.mcreator.legendaryrelics.init;

import net.mcreator.legendaryrelics.block.TemporarymagmablockBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LegendaryRelicsModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("legendary_relics");
	public static final DeferredBlock<Block> TEMPORARYMAGMABLOCK = REGISTRY.registerBlock("temporarymagmablock", TemporarymagmablockBlock::new);
}

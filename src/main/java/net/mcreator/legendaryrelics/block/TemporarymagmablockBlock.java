/*
 * Plain block that only sets both hardness and blast resistance to 0.5 on the properties it is
 * given.
 */
package net.mcreator.legendaryrelics.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TemporarymagmablockBlock extends Block {
	public TemporarymagmablockBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(0.5f));
	}
}

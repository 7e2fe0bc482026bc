// Stand-in for Minecraft's BlockState: only what the legendary_relics mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean is(Block block) {
		return this.block == block;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) {
		// Any non-air block counts as full, whatever its shape.
		return !isAir();
	}
}

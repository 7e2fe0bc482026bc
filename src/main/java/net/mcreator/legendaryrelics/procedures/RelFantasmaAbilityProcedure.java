/*
 * Moves a sneaking player through a nearby wall when they use the phantom relic from either hand.
 * The checks run in order: relic in hand, no cooldown on that stack, a full block somewhere around
 * the player, then sneaking; the last two failures send an action-bar message. A wall is sought up
 * to five steps ahead along the horizontal view, then behind, and the destination is the first
 * free spot one step past it. The player then slides there in 20 position updates that leave
 * smoke, and the relic gets a 10-tick cooldown.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class RelFantasmaAbilityProcedure {
	public static void execute(Level world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			ItemStack mainHand = player.getMainHandItem();
			ItemStack offHand = player.getOffhandItem();
			boolean hasFantasmMain = mainHand.getItem() == LegendaryRelicsModItems.REL_FANTASMA.get();
			boolean hasFantasmOff = offHand.getItem() == LegendaryRelicsModItems.REL_FANTASMA.get();
			if (!hasFantasmMain && !hasFantasmOff)
				return;
			// When both hands hold the relic the main hand wins, and its stack is the one whose
			// cooldown is checked and later set.
			ItemStack usedHandItem = hasFantasmMain ? mainHand : offHand;
			if (player.getCooldowns().isOnCooldown(usedHandItem))
				return;

			// Verifica se há um bloco sólido em volta do player
			boolean wallNearby = false;
			// Checks the 3x3 columns around the player at foot and head height, 18 positions in
			// all, and stops at the first block with a full collision shape.
			for (int dx = -1; dx <= 1 && !wallNearby; dx++) {
				for (int dz = -1; dz <= 1 && !wallNearby; dz++) {
					for (int dy = 0; dy <= 1 && !wallNearby; dy++) {
						BlockPos checkPos = BlockPos.containing(player.getX() + dx, player.getY() + dy, player.getZ() + dz);
						BlockState checkState = world.getBlockState(checkPos);
						if (checkState.isCollisionShapeFullBlock(world, checkPos)) {
							wallNearby = true;
						}
					}
				}
			}
			if (!wallNearby) {
				if (player instanceof ServerPlayer serverPlayer) {
					serverPlayer.sendSystemMessage(Component.literal("Wall not found").withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD), true);
				}
				return;
			}
			if (!player.isShiftKeyDown()) {
				if (player instanceof ServerPlayer serverPlayer) {
					serverPlayer.sendSystemMessage(Component.literal("Sneak to use ability").withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD), true);
				}
				return;
			}

			if (entity instanceof LivingEntity _swingEntity)
				_swingEntity.swing(hasFantasmMain ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);

			Vec3 look = player.getLookAngle();
			int maxCheck = 5;
			BlockPos targetPos = null;
			int direction = 0;

			// Procura uma parede à frente; o destino fica um bloco depois dela
			for (int i = 1; i <= maxCheck; i++) {
				boolean wallFound = false;
				for (int dx = -1; dx <= 1 && !wallFound; dx++) {
					for (int dz = -1; dz <= 1 && !wallFound; dz++) {
						for (int dy = 0; dy <= 1 && !wallFound; dy++) {
							BlockPos checkPos = BlockPos.containing(player.getX() + look.x * i + dx, player.getY() + dy, player.getZ() + look.z * i + dz);
							BlockState checkState = world.getBlockState(checkPos);
							if (checkState.isCollisionShapeFullBlock(world, checkPos)) {
								wallFound = true;
							}
						}
					}
				}
				// The destination is one step past the wall sample. While it is still inside the
				// wall, the search goes on one step further.
				BlockPos past = BlockPos.containing(player.getX() + look.x * (i + 1), player.getY(), player.getZ() + look.z * (i + 1));
				if (wallFound && isFree(world, past)) {
					direction = 1;
					targetPos = past;
					break;
				}
			}

			// Sem parede à frente, procura atrás
			if (targetPos == null) {
				// Mirrors the forward search, subtracting the view steps instead of adding them.
				for (int i = 1; i <= maxCheck; i++) {
					boolean wallFound = false;
					for (int dx = -1; dx <= 1 && !wallFound; dx++) {
						for (int dz = -1; dz <= 1 && !wallFound; dz++) {
							for (int dy = 0; dy <= 1 && !wallFound; dy++) {
								BlockPos checkPos = BlockPos.containing(player.getX() - look.x * i + dx, player.getY() + dy, player.getZ() - look.z * i + dz);
								BlockState checkState = world.getBlockState(checkPos);
								if (checkState.isCollisionShapeFullBlock(world, checkPos)) {
									wallFound = true;
								}
							}
						}
					}
					BlockPos past = BlockPos.containing(player.getX() - look.x * (i + 1), player.getY(), player.getZ() - look.z * (i + 1));
					if (wallFound && isFree(world, past)) {
						direction = -1;
						targetPos = past;
						break;
					}
				}
			}

			// With no free spot past a wall in either direction, the ability ends without a
			// cooldown, although the hand has already swung.
			if (targetPos == null)
				return;

			// Move o player em passos até o destino, deixando fumaça no caminho
			Vec3 start = player.position();
			Vec3 end = new Vec3(targetPos.getX() + 0.5, player.getY(), targetPos.getZ() + 0.5);
			int steps = 20;
			// All 20 steps run within this one call, and Y never changes. Step i sits at i/20 of
			// the way: a start x of 10.3 and an end x of 13.5 give 11.9 at step 10, and step 20
			// lands on the block centre.
			for (int i = 1; i <= steps; i++) {
				double t = (double) i / steps;
				double newX = start.x + (end.x - start.x) * t;
				double newZ = start.z + (end.z - start.z) * t;
				player.setPos(newX, player.getY(), newZ);
				if (world instanceof ServerLevel serverLevel)
					serverLevel.sendParticles(ParticleTypes.SMOKE, player.getX(), player.getY() + 1.0, player.getZ(), 3, 0.1, 0.1, 0.1, 0.01);
			}

			player.getCooldowns().addCooldown(usedHandItem, 10);
		}
	}

	// Room for feet and head: neither block has a full collision shape.
	private static boolean isFree(Level world, BlockPos pos) {
		return !world.getBlockState(pos).isCollisionShapeFullBlock(world, pos) && !world.getBlockState(pos.above()).isCollisionShapeFullBlock(world, pos.above());
	}
}

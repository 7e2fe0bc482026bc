/*
 * Teleports a server-side player who holds the ender relic. The destination is chosen by priority:
 * another player within 10 blocks, then a living entity along the line of sight, then the face of
 * an aimed block, then a point 15 blocks ahead dropped onto the ground. The relic hand swings
 * first, before any side or cooldown check. The teleport branch ends by setting a 100-tick
 * cooldown even when no destination qualified, and it plays sound and portal particles at both the
 * old and the new position.
 */
package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RelEndermanTpEnemyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The main hand takes precedence: the off hand is checked, and swung, only when the
			// main hand does not hold the relic.
			final ItemStack itemstackToTest = (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY);
			if (itemstackToTest.getItem() == LegendaryRelicsModItems.REL_ENDERMAN.get()) {
				if (entity instanceof LivingEntity _entity) {
					_entity.swing(InteractionHand.MAIN_HAND, true);
				}
			} else {
				final ItemStack itemstackToTest2 = (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY);
				if (itemstackToTest2.getItem() == LegendaryRelicsModItems.REL_ENDERMAN.get()) {
					if (entity instanceof LivingEntity _entity) {
						_entity.swing(InteractionHand.OFF_HAND, true);
					}
				}
			}
		}
		// Needs the relic anywhere in the inventory, not just in a hand, and no active cooldown on
		// it; the swing above has already happened even when this fails.
		if ((entity instanceof ServerPlayer) && hasEntityInInventory(entity, new ItemStack(LegendaryRelicsModItems.REL_ENDERMAN.get()))
				&& !((entity instanceof Player _player && _player.getCooldowns().isOnCooldown(new ItemStack(LegendaryRelicsModItems.REL_ENDERMAN.get()))))) {
			// 1. Verificações Iniciais
			if (!(entity instanceof ServerPlayer player))
				return;
			if (!(player.level() instanceof ServerLevel world))
				return;

			// 2. Configuração da Busca por Jogador Próximo (Prioridade 1)
			double radius = 10.0; // Raio de 10 blocos
			ServerPlayer closestPlayer = null;
			double closestDist = radius; // Começa com a distância máxima aceitável
			// Saved here so that the origin effects below still use the starting spot after
			// teleportTo has moved the player.
			double px = player.getX();
			double py = player.getY();
			double pz = player.getZ();

			// 3. Loop para encontrar o jogador mais próximo
			for (ServerPlayer otherPlayer : world.players()) {
				if (otherPlayer == player)
					continue; // Ignora o próprio jogador

				double dist = player.distanceTo(otherPlayer);
				if (dist <= closestDist) {
					closestDist = dist;
					closestPlayer = otherPlayer;
				}
			}

			boolean teleportSuccess = false;

			// 4. Lógica de Teleporte para Jogador Próximo
			if (closestPlayer != null) {
				// Alvo atrás do jogador: 1.2 blocos contra a direção para onde ele olha
				double angleRad = Math.toRadians(closestPlayer.getYRot());

				// A point 1.2 blocks behind the target: with yaw 0 the target faces +Z, sin is 0
				// and cos is 1, so the point is (x, z - 1.2).
				double targetX = closestPlayer.getX() - (Math.sin(angleRad) * -1.2);

				double targetZ = closestPlayer.getZ() + (Math.cos(angleRad) * -1.2);

				// Y: Altura original do alvo
				double targetY = closestPlayer.getY();

				// Copying the target's rotation leaves the teleporter looking the same way as the
				// target. It is set before the teleport, which sends the rotation to the client.
				player.setYRot(closestPlayer.getYRot());
				player.setXRot(closestPlayer.getXRot());
				player.teleportTo(targetX, targetY, targetZ);

				teleportSuccess = true;

				// --- Prioridade 2: Mobs/Blocos ---
			} else {
				double maxDist = 15.0;
				Vec3 startVec = player.getEyePosition(1.0F);
				Vec3 lookVec = player.getViewVector(1.0F);

				// 5. Simulação de Raio (Prioridade para Mobs)
				HitResult result = player.pick(maxDist, 0.0F, false);
				// pick casts a block ray that ignores fluids. On a hit, the entity search is cut
				// off at the block's distance so mobs behind it are not chosen; otherwise it spans
				// the full 15 blocks.
				double clampedDist = result.getType() != HitResult.Type.MISS ? result.getLocation().distanceTo(startVec) : maxDist;
				AABB box = player.getBoundingBox().expandTowards(lookVec.scale(maxDist)).inflate(1.0D, 1.0D, 1.0D);

				EntityHitResult entityResult = ProjectileUtil.getEntityHitResult(player, startVec, startVec.add(lookVec.scale(clampedDist)), box, e -> e instanceof LivingEntity,
						clampedDist * clampedDist);

				if (entityResult != null && entityResult.getType() == HitResult.Type.ENTITY) {
					Entity hitEntity = entityResult.getEntity();
					player.teleportTo(hitEntity.getX(), hitEntity.getY(), hitEntity.getZ());
					teleportSuccess = true;
				}
				// Caso contrário, teleporta para a face do bloco mirado
				else if (result instanceof BlockHitResult blockHit && blockHit.getType() == HitResult.Type.BLOCK) {
					// The block touching the hit face, such as the one above a floor aimed at from
					// above. Both it and the block above it must be air, or no teleport happens,
					// though the cooldown still applies.
					BlockPos target = blockHit.getBlockPos().relative(blockHit.getDirection());
					if (world.isEmptyBlock(target) && world.isEmptyBlock(target.above())) {
						player.teleportTo(target.getX() + 0.5, target.getY(), target.getZ() + 0.5);
						teleportSuccess = true;
					}
				} else if (result.getType() == HitResult.Type.MISS) {
					// Desce até 16 blocos a partir do ponto máximo procurando chão
					Vec3 targetPos = startVec.add(lookVec.scale(maxDist));
					BlockPos baseTarget = BlockPos.containing(targetPos.x, targetPos.y, targetPos.z);
					BlockPos.MutableBlockPos mutable = baseTarget.mutable();
					int iterations = 0;
					// Steps down at most 16 blocks while the position is air and above the world
					// floor. For example, ground 3 blocks below the end point stops the loop after
					// 3 moves, and the destination becomes the air block just above that ground.
					while (world.isEmptyBlock(mutable) && mutable.getY() > world.getMinY() && iterations < 16) {
						mutable.move(Direction.DOWN);
						iterations++;
					}
					// If only air was met, baseTarget keeps the original point 15 blocks out, so
					// the player lands there in mid-air.
					if (!world.isEmptyBlock(mutable)) {
						baseTarget = mutable.above();
					}
					player.teleportTo(baseTarget.getX() + 0.5, baseTarget.getY(), baseTarget.getZ() + 0.5);
					teleportSuccess = true;
				}
			}

			// 6. Efeito Visual e Sonoro (Executa se qualquer uma das lógicas teve sucesso)
			if (teleportSuccess) {
				// Origem
				world.playSound(null, px, py, pz, SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
				world.sendParticles(ParticleTypes.PORTAL, px, py + 1.0, pz, 50, 0.5, 1.0, 0.5, 0.1);

				// Destino
				world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
				world.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1.0, player.getZ(), 50, 0.5, 1.0, 0.5, 0.1);
			}
			if (entity instanceof Player _player) {
				_player.getCooldowns().addCooldown(new ItemStack(LegendaryRelicsModItems.REL_ENDERMAN.get()), 100);
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr)
			return _plr.getInventory().contains(_stkprov -> !_stkprov.isEmpty() && ItemStack.isSameItem(_stkprov, itemstack));
		return false;
	}
}

package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.hurtingprojectile.windcharge.WindCharge;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Fires a wind charge along the player's look direction. It swings whichever hand holds the relic,
 * checking the main hand first.
 */
public class RelDeusVentoRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final ItemStack itemstackToTest = (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY);
			if (itemstackToTest.getItem() == LegendaryRelicsModItems.REL_DEUS_VENTO.get()) {
				if (entity instanceof LivingEntity _entity) {
					_entity.swing(InteractionHand.MAIN_HAND, true);
				}
			} else {
				final ItemStack itemstackToTest2 = (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY);
				if (itemstackToTest2.getItem() == LegendaryRelicsModItems.REL_DEUS_VENTO.get()) {
					if (entity instanceof LivingEntity _entity) {
						_entity.swing(InteractionHand.OFF_HAND, true);
					}
				}
			}
		}
		if (entity instanceof Player _player) {
			// The 10-tick cooldown is set on both client and server. The swing also happens on
			// both sides. Only the projectile waits for the server check below.
			_player.getCooldowns().addCooldown(new ItemStack(LegendaryRelicsModItems.REL_DEUS_VENTO.get()), 10);
		}
		if (entity instanceof Player _player) {
			Level world = _player.level();
			if (!world.isClientSide()) {
				// 1. Captura o vetor de visão (para onde o player está olhando)
				Vec3 lookVec = _player.getLookAngle();

				// 2. Cria o projétil na direção do olhar
				WindCharge wind = new WindCharge(_player, world, lookVec.x, lookVec.y, lookVec.z);

				// 3. Ajusta a altura para sair pelo centro dos olhos
				wind.setPos(_player.getX(), _player.getEyeY() - 0.1, _player.getZ());

				// 4. Alinha a rotação do projétil com a do player
				wind.setYRot(_player.getYRot());
				wind.setXRot(_player.getXRot());

				// 5. Lança com velocidade 3.0
				wind.shootFromRotation(_player, _player.getXRot(), _player.getYRot(), 0.0F, 3.0F, 1.0F);

				// 6. Ajuste de Movimento (Inércia): soma a velocidade do player ao projétil
				Vec3 playerMotion = _player.getDeltaMovement();
				// The player's own velocity is added to the charge so it keeps pace with a moving
				// shooter. Vertical motion is dropped while on the ground. A falling player with y
				// velocity -0.5 adds -0.5 to the charge's y.
				wind.setDeltaMovement(
						wind.getDeltaMovement().add(
								playerMotion.x,
								_player.onGround() ? 0.0 : playerMotion.y, // Ignora Y se estiver no chão
								playerMotion.z
						)
				);

				// This spawn must come after the velocity adjustment, or the added inertia would
				// not be part of the launch.
				world.addFreshEntity(wind);

				// Som
				world.playSound(null, _player.getX(), _player.getY(), _player.getZ(),
						SoundEvents.WIND_CHARGE_THROW, SoundSource.PLAYERS, 1.0F, 1.0F);
			}
		}
	}
}

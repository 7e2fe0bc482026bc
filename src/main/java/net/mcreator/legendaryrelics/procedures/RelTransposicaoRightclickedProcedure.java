/*
 * Swaps the player's position with the living entity that lies most in line with the player's look
 * direction within 50 blocks. It then makes both glow and puts the given stack on a 200-tick
 * cooldown. The hand holding the relic swings first. Sneaking returns right after the swing, so no
 * swap and no cooldown happen. With no candidates, nothing further happens either, and no cooldown
 * is applied.
 */
package net.mcreator.legendaryrelics.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RelTransposicaoRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack, Level world) {
		if (!(entity instanceof Player player))
			return;

		if (player.getMainHandItem().getItem() == LegendaryRelicsModItems.REL_TRANSPOSICAO.get()) {
			player.swing(InteractionHand.MAIN_HAND, true);
		} else if (player.getOffhandItem().getItem() == LegendaryRelicsModItems.REL_TRANSPOSICAO.get()) {
			player.swing(InteractionHand.OFF_HAND, true);
		}
		if (player.isShiftKeyDown())
			return;

		// The box grows by 50 on each axis, so the reach is a cube rather than a sphere. Players,
		// the user included, and armor stands are excluded.
		List<Entity> alvos = world.getEntities(player, player.getBoundingBox().inflate(50),
				e -> e instanceof LivingEntity
						&& !(e instanceof Player)
						&& !(e instanceof ArmorStand));

		Vec3 lookDirection = player.getLookAngle().normalize();

		// Escolhe o alvo mais alinhado com a direção do olhar
		Entity entityToSwap = alvos.stream()
				.min(Comparator.comparingDouble(e -> {
					Vec3 direction = e.position().subtract(player.position()).normalize();
					// The score is 1 minus the cosine of the angle: 0 straight ahead, 1 at 90
					// degrees, 2 directly behind. Distance plays no part, so a far target dead
					// ahead beats a near one 10 degrees off. A lone target behind the player still
					// gets picked.
					return 1.0 - lookDirection.dot(direction);
				}))
				.orElse(null);

		if (entityToSwap != null) {
			// The coordinates are saved before the first teleport, because moving the player
			// changes what getX, getY and getZ return.
			double xPlayer = player.getX();
			double yPlayer = player.getY();
			double zPlayer = player.getZ();

			// Executa a troca
			player.teleportTo(entityToSwap.getX(), entityToSwap.getY(), entityToSwap.getZ());
			entityToSwap.teleportTo(xPlayer, yPlayer, zPlayer);

			// Efeitos de transposição (100 ticks = 5 seg de GLOWING)
			player.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0, false, false));

			if (entityToSwap instanceof LivingEntity livingTarget) {
				livingTarget.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0, false, false));
			}

			// Aplica o cooldown (200 ticks = 10 segundos)
			player.getCooldowns().addCooldown(itemstack, 200);
		}
	}
}

/*
 * Handles a right-click with the summoner relic. A player not on cooldown swings the matching
 * hand, hears a horn, and starts a 140-tick cooldown. A target is then picked: first the living
 * entity along the view ray, then the nearest living one around the player. Evoker fangs are
 * spawned under and around that target, or in a ring around the player when there is none.
 */
package net.mcreator.legendaryrelics.procedures;

import java.util.List;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class RelInvocadorRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null || itemstack == null)
			return;

		Level level = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();

		if (entity instanceof Player player) {
			// The cooldown is looked up on the passed stack, so a second click within 140 ticks (7
			// seconds) returns before any sound or fangs.
			if (player.getCooldowns().isOnCooldown(itemstack)) {
				return; // Sai do método se estiver em cooldown
			}

			// Uses the off hand only when the off hand holds the relic, so a relic in both hands
			// swings the off hand.
			InteractionHand hand = InteractionHand.MAIN_HAND;
			if (player.getOffhandItem().getItem() == LegendaryRelicsModItems.REL_INVOCADOR.get()) {
				hand = InteractionHand.OFF_HAND;
			}
			player.swing(hand, true);

			// Plays the third entry of the goat horn variants at volume 1.5.
			level.playSound(null, x, y, z, SoundEvents.GOAT_HORN_SOUND_VARIANTS.get(2).value(), SoundSource.PLAYERS, 1.5f, 1.0f);
			player.getCooldowns().addCooldown(itemstack, 140);

			// Primeiro tenta a entidade na mira; senão, a mais próxima em 16 blocos
			Entity target = getLookedAtEntityPvP(player, 40.0);

			// The fallback box spans 16 blocks each way from the player's feet. The entity with
			// the smallest squared distance wins, so no square roots are needed.
			if (target == null) {
				Vec3 center = new Vec3(x, y, z);
				List<Entity> entities = level.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(16.0), e -> e instanceof LivingEntity && e != player && e.isSpectator() == false);

				double closestDist = Double.MAX_VALUE;
				for (Entity e : entities) {
					double dist = e.distanceToSqr(player);
					if (dist < closestDist) {
						closestDist = dist;
						target = e;
					}
				}
			}

			// With a target, 20 stacked fangs plus rings of 6 and 10 points (2 fangs each) give 52
			// fangs. Without one, 16 points around the player give 32.
			if (target != null) {
				double tx = target.getX();
				double ty = target.getY();
				double tz = target.getZ();

				spawnFatalDmg(level, tx, ty, tz);
				spawnCircle(level, tx, ty, tz, 0.8, 6);
				spawnCircle(level, tx, ty, tz, 1.8, 10);
			} else {
				spawnCircle(level, x, y, z, 2.5, 16);
			}
		}
	}

	/**
	 * Casts along the view for reach blocks; the search box is the player's box swept along the
	 * look vector and widened by 2. Matches are limited to reach squared, and null means none.
	 */
	private static Entity getLookedAtEntityPvP(Player player, double reach) {
		Vec3 eyePos = player.getEyePosition(1.0f);
		Vec3 lookVec = player.getViewVector(1.0f);
		Vec3 targetPos = eyePos.add(lookVec.scale(reach));

		AABB box = player.getBoundingBox().expandTowards(lookVec.scale(reach)).inflate(2.0, 2.0, 2.0);

		// Apenas entidades vivas, exceto o próprio jogador e espectadores
		EntityHitResult hitResult = ProjectileUtil.getEntityHitResult(player, eyePos, targetPos, box, e -> e instanceof LivingEntity && e != player && e.isSpectator() == false, reach * reach);

		return hitResult != null ? hitResult.getEntity() : null;
	}

	/**
	 * Places count points evenly on a flat circle at height cy; for count 6 the angles step by
	 * 60°, and each point gets two fangs 0.04 apart on X and Z.
	 */
	private static void spawnCircle(Level level, double cx, double cy, double cz, double radius, int count) {
		for (int i = 0; i < count; i++) {
			double angle = i * (360.0 / count);
			double x = cx + Math.cos(Math.toRadians(angle)) * radius;
			double z = cz + Math.sin(Math.toRadians(angle)) * radius;

			for (int j = 0; j < 2; j++) { // 2 fangs por ponto, levemente deslocadas
				EvokerFangs fangs = new EvokerFangs(EntityType.EVOKER_FANGS, level);
				fangs.setPos(x + (j * 0.04), cy, z + (j * 0.04));
				level.addFreshEntity(fangs);
			}
		}
	}

	/**
	 * Spawns 20 fangs, one per offset, all within about 0.07 blocks of the target, so they overlap
	 * on the same spot.
	 */
	private static void spawnFatalDmg(Level level, double cx, double cy, double cz) {
		// Spawna várias fangs quase no mesmo ponto (X, Z) do alvo
		double[][] offsets = {{0, 0}, {0.04, 0}, {-0.04, 0}, {0, 0.04}, {0, -0.04}, // Cruz central
				{0.02, 0.02}, {-0.02, -0.02}, {0.02, -0.02}, {-0.02, 0.02}, // Diagonais médias
				{0.06, 0}, {-0.06, 0}, {0, 0.06}, {0, -0.06}, // Expansão externa
				{0.01, 0.01}, {-0.01, -0.01}, {0.05, 0.05}, {-0.05, -0.05}, {0.03, 0}, {0, 0.03}, {-0.03, 0}};

		for (double[] offset : offsets) {
			EvokerFangs fangs = new EvokerFangs(EntityType.EVOKER_FANGS, level);
			fangs.setPos(cx + offset[0], cy, cz + offset[1]);
			level.addFreshEntity(fangs);
		}
	}
}

package net.mcreator.legendaryrelics.procedures;

import java.util.List;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Right-click effect: a smoke cloud around x,y,z, two sounds, blinding and calming every other
 * living entity nearby, Speed for the user and an item cooldown for players.
 */
public class RelFumoRightclickedProcedure {
	public static void execute(Level world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity livingEntity)
			livingEntity.swing(InteractionHand.MAIN_HAND);
		// This radius sizes both the particle disk and the horizontal half-width of the effect box
		// below, so changing it moves both together.
		double radius = 10; // Raio da nuvem
		int particleCount = 250; // Quantidade de fumaça

		// --- 1. Efeito Visual: Nuvem Expansiva ---
		if (world instanceof ServerLevel serverLevel) {
			// sendParticles exists only on the server level, so on a client level the cloud is
			// skipped while the sounds and effects still run.
			RandomSource rand = serverLevel.getRandom();
			for (int i = 0; i < particleCount; i++) {
				double angle = rand.nextDouble() * 2 * Math.PI;
				// The distance is uniform from 0 to radius, not area-uniform, so smoke is denser
				// near the centre.
				double r = rand.nextDouble() * radius;
				double px = x + r * Math.cos(angle);
				double pz = z + r * Math.sin(angle);
				double py = y + rand.nextDouble() * 3;
				// Spawnar fumaça grande em um ponto aleatório da nuvem
				serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, px, py, pz, 1, 0, 0.05, 0, 0);
				// Fumaça de fogueira em metade dos pontos
				if (i % 2 == 0) {
					serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, px, py, pz, 1, 0, 0.02, 0, 0);
				}
			}
		}

		// --- 2. Efeito Sonoro Impactante ---
		world.playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 1.0f, 1.2f);
		world.playSound(null, x, y, z, SoundEvents.FIREWORK_ROCKET_LAUNCH, SoundSource.PLAYERS, 1.0f, 0.5f); // Adicionar um som de "disparo" para dar mais vida

		// --- 3. Efeitos Gameplay ---
		AABB area = new AABB(x - radius, y - 4, z - radius, x + radius, y + 6, z + radius); // Área um pouco mais alta para cobrir terrenos elevados
		// The box is 20 x 10 x 20 blocks, from 4 below to 6 above y, and it also holds the user.
		List<Entity> entities = world.getEntitiesOfClass(Entity.class, area);

		// Efeito para o usuário (proteção)
		if (entity instanceof LivingEntity livingEntity) {
			// Dar ao jogador efeito de "Speed" para escapar
			livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 0, false, false));
		}

		for (Entity ent : entities) {
			// The user is skipped so it never blinds itself.
			if (ent == entity)
				continue;
			if (ent instanceof LivingEntity target) {
				// 600 ticks is 30 seconds; nausea at 100 ticks lasts 5 seconds.
				target.addEffect(new MobEffectInstance(LegendaryRelicsModMobEffects.TRUE_BLIND_MOBS, 600, 0));
				// Adicionar blindness e nausea para dificultar o combate dos inimigos
				target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 600, 0));
				target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0));
			}
			// A Monster is also a LivingEntity, so it gets the effects above and additionally
			// loses its current target and attacker memory.
			if (ent instanceof Monster monster) {
				monster.setTarget(null);
				monster.setLastHurtByMob(null);
			}
		}

		// --- 4. Lógica de Cooldown ---
		if (entity instanceof Player player) {
			// Adicionar cooldown ao item
			ItemStack usedItem = new ItemStack(LegendaryRelicsModItems.REL_FUMO.get()); // The relic itself, in whichever hand it was used
			// 200 ticks is 10 seconds, matching the Speed duration.
			player.getCooldowns().addCooldown(usedItem, 200);
		}
	}
}

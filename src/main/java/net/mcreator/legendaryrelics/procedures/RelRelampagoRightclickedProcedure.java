package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RelRelampagoRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The main hand takes priority, and the off hand is swung only when the main hand lacks
		// the relic. The swing happens even while on cooldown.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_RELAMPAGO.get()) {
			if (entity instanceof LivingEntity _livingEntity2)
				_livingEntity2.swing(InteractionHand.MAIN_HAND, true);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == LegendaryRelicsModItems.REL_RELAMPAGO.get()) {
			if (entity instanceof LivingEntity _livingEntity4)
				_livingEntity4.swing(InteractionHand.OFF_HAND, true);
		}
		// Non-players pass this check but stop at the ServerPlayer test below. The cooldown at the
		// end also goes on the relic itself, whichever hand holds it.
		if (!(entity instanceof Player _player ? _player.getCooldowns().isOnCooldown(new ItemStack(LegendaryRelicsModItems.REL_RELAMPAGO.get())) : false)) {
			if (entity instanceof ServerPlayer player) {
				if (player.level() instanceof ServerLevel world) {
					// Thunder doubles the bolts per target (2 instead of 1) and enables the
					// experience penalty below.
					boolean trovejando = world.isThundering();
					int playersAfetados = 0;
					int mobsAfetados = 0;

					// Som de trovão
					world.playSound(null, player.getX(), player.getY(), player.getZ(),
							SoundEvents.TRIDENT_THUNDER.value(), SoundSource.PLAYERS, 2.0F, 1.0F);

					// Caça monstros, golems de ferro e slimes no raio de 30 blocos
					for (LivingEntity mob : world
							.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(30.0D))) {
						// Only monsters, iron golems and slimes count. The search area is the
						// bounding box grown 30 blocks on every axis, a box rather than a sphere.
						if (mob instanceof Monster || mob instanceof IronGolem || mob instanceof Slime) {
							// The target is counted even if no bolt gets created for it, which
							// stops the self-strike fallback.
							mobsAfetados++;
							int raios = trovejando ? 2 : 1;

							for (int i = 0; i < raios; i++) {
								LightningBolt raio = EntityType.LIGHTNING_BOLT.create(world, EntitySpawnReason.TRIGGERED);
								// create may return null; that target then gets no bolt.
								if (raio != null) {
									raio.setPos(mob.getX(), mob.getY(), mob.getZ());
									world.addFreshEntity(raio);
								}
							}
						}
					}

					// Caça outros jogadores no raio de 15 blocos
					for (ServerPlayer alvo : world.getEntitiesOfClass(ServerPlayer.class,
							player.getBoundingBox().inflate(15.0D))) {
						// The user never counts as a target, so standing alone in the 15-block box
						// adds nothing.
						if (alvo == player)
							continue; // Ignora o próprio jogador

						playersAfetados++;
						int raios = trovejando ? 2 : 1;

						for (int i = 0; i < raios; i++) {
							LightningBolt raio = EntityType.LIGHTNING_BOLT.create(world, EntitySpawnReason.TRIGGERED);
							if (raio != null) {
								raio.setPos(alvo.getX(), alvo.getY(), alvo.getZ());
								world.addFreshEntity(raio);
							}
						}
					}

					// Se não havia mobs nem jogadores, dispara o raio no próprio jogador
					if (mobsAfetados == 0 && playersAfetados == 0) {
						LightningBolt selfRaio = EntityType.LIGHTNING_BOLT.create(world, EntitySpawnReason.TRIGGERED);
						// The buffs and fire clearing happen only if the self bolt was created.
						// Amplifier 1 is level II; regeneration lasts 100 ticks and speed and jump
						// boost 1200 ticks.
						if (selfRaio != null) {
							selfRaio.setPos(player.getX(), player.getY(), player.getZ());
							world.addFreshEntity(selfRaio);
							// Efeitos positivos para o usuário ao atingir a si mesmo
							player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, false));
							player.addEffect(new MobEffectInstance(MobEffects.SPEED, 1200, 1, false, false));
							player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 1200, 1, false, false));
							player.clearFire();
						}
					}

					// Penalidade durante trovoada: 5 níveis por jogador atingido
					if (trovejando && playersAfetados > 0) {
						// Example: during thunder, hitting 3 players costs the user 15 levels.
						player.giveExperienceLevels(-5 * playersAfetados);
					}

					// Aplica o cooldown (400 ticks = 20 segundos)
					player.getCooldowns().addCooldown(new ItemStack(LegendaryRelicsModItems.REL_RELAMPAGO.get()), 400);
				}
			}
		}
	}
}

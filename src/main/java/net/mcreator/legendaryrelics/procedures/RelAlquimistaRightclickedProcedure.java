package net.mcreator.legendaryrelics.procedures;

import java.util.List;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Right-click ability: weakens mobs in a cube around the user and buffs the user, then puts the
 * item on a 400-tick cooldown.
 */
public class RelAlquimistaRightclickedProcedure {
	// Utilize o pigmento arcano para atingir estados elevados de excelência física e
	// resiliência sobrenatural.
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        // Server only. Null entity or item does nothing.
        if (entity != null && itemstack != null && world instanceof ServerLevel serverLevel) {
            // Cooldown de 400 ticks (20 segundos) para que o evento possa ser executado novamente
            if (entity instanceof Player _player && _player.getCooldowns().isOnCooldown(itemstack)) {
                // Returns before any effect while the cooldown set at the end is still running.
                return;
            }

            // Se a entidade que ativou o evento for uma entidade viva
            if (entity instanceof LivingEntity living) {
                // Valida se o item na MAIN_HAND é o precioso
                ItemStack mainHand = living.getMainHandItem();
                // Swings the main hand if it holds the relic; otherwise the off hand.
                if (!mainHand.isEmpty() && mainHand.getItem() == LegendaryRelicsModItems.REL_ALQUIMISTA.get()) {
                    living.swing(InteractionHand.MAIN_HAND, true);
                } else {
                    living.swing(InteractionHand.OFF_HAND, true);
                }
            }
            // Som de poção arremessada
            serverLevel.playSound(null, x, y, z, SoundEvents.SPLASH_POTION_BREAK, SoundSource.PLAYERS, 1.0F, 0.8F);
            // Partículas Rosas Luminosas (execução principal); cores em 0..1
            ColorParticleOption poçãoEfeito = ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, 255 / 255.0F, 105 / 255.0F, 180 / 255.0F);
            // RGB divided by 255 into 0..1: 255/182/193 gives about 1.0/0.714/0.757.
            ColorParticleOption poçãoInstante = ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, 255 / 255.0F, 182 / 255.0F, 193 / 255.0F);
            // 50 particles spread 1.0/0.5/1.0 around a point half a block up, speed 0.05.
            serverLevel.sendParticles(poçãoEfeito, x, y + 0.5, z, 50, 1.0, 0.5, 1.0, 0.05);
            serverLevel.sendParticles(poçãoInstante, x, y + 0.5, z, 30, 1.0, 0.5, 1.0, 0.05);
            // Efeito Pulso
            for (int r = 1; r <= 10; r += 2) {
                // Rings at r = 1, 3, 5, 7, 9 get 12, 36, 60, 84, 108 particles, 300 in all.
                int quantidadeParticulas = r * 12;
                for (int i = 0; i < quantidadeParticulas; i++) {
                    // Angles are evenly spaced around the ring.
                    double angulo = i * 2 * Math.PI / quantidadeParticulas;
                    // The radius is jittered by up to 0.75 blocks either way.
                    double offsetX = Math.cos(angulo) * (r + (Math.random() - 0.5) * 1.5);
                    double offsetZ = Math.sin(angulo) * (r + (Math.random() - 0.5) * 1.5);
                    serverLevel.sendParticles(poçãoEfeito, x + offsetX, y + 0.2, z + offsetZ, 1, 0.3, 0.1, 0.3, 0.0);
                    // Each point also gets a pale particle 70% of the time.
                    if (Math.random() < 0.7) {
                        serverLevel.sendParticles(poçãoInstante, x + offsetX, y + 0.2, z + offsetZ, 1, 0.3, 0.1, 0.3, 0.0);
                    }
                }
            }
			// Efeitos de poção Menos 10 Blocos em todas as direções em relação ao Player (EXETO O JOGADOR MESMOOO)
			// Aplicação dos efeitos nos inimigos
			int raio = 10;               // afeta em um raio de X blocos
			// 600 ticks is 30 seconds. Amplifier 1 below is level II.
			int duracaoPocao = 600;      // 30 segundos
			
			// A cube 20 blocks per axis, not a sphere, so its corners reach about 17.3 blocks (10
			// * sqrt 3) from the center.
			AABB area = new AABB(x - raio, y - raio, z - raio, x + raio, y + raio, z + raio);
			// The list includes the user and any other living entity, players included. Only the
			// user is filtered out below.
			List<LivingEntity> targets = serverLevel.getEntitiesOfClass(LivingEntity.class, area);
			
			for (LivingEntity target : targets) {
				// Garantir que não está enfeitiçando uma entidade nula
				if (target == null) continue;
				// Ignora o próprio jogador
				if (target == entity) continue;
				// Ignora entidades mortas
				if (!target.isAlive()) continue;
				// Adiciona efeitos de poção nas entidades afetadas
				target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, duracaoPocao, 1));
				target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, duracaoPocao, 1));
				target.addEffect(new MobEffectInstance(MobEffects.POISON, duracaoPocao, 1));
			}
			// Efeitos Positivos ao Jogador (Apenas ele, no centro)
			if (entity instanceof LivingEntity user && user.isAlive()) {
				// Buffs last 400 ticks (20 s) at level I. Regeneration lasts 800 ticks at level
				// II.
				user.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 400, 0));
				user.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 400, 0));
				user.addEffect(new MobEffectInstance(MobEffects.SPEED, 400, 0));
				user.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 400, 0));
				user.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 800, 1));
			}
			// Adicionar o cooldown se o player usar o item específico
			if (entity instanceof Player _player) {
				// The cooldown is added only after every effect has been applied.
				_player.getCooldowns().addCooldown(itemstack, 400);
			}
        }
    }
	//-----------------------------------------
	 // --- PASSIVA ---
    public static void executePassiva(Entity entity) {
        // Must be called every tick. It acts only once every 20 ticks.
        if (!(entity instanceof Player player) || !player.isAlive()) {
			return;
		}
        // tickCount % 20 limits the checks to once per second.
        if (player.tickCount % 20 != 0) return;
        if (player.level() == null || player.level().isClientSide()) return;
        if (!(player.level() instanceof ServerLevel serverLevel)) return;
		// Any stack of the relic anywhere in the inventory enables the passive.
		if (!player.getInventory().contains(new ItemStack(LegendaryRelicsModItems.REL_ALQUIMISTA.get()))) return;
		
        // Verifica efeitos negativos específicos com 2% de chance a cada 1 seg (20 ticks)
		if (player.hasEffect(MobEffects.POISON)) {
			// Each negative effect rolls its own 2% chance per second, so several can convert in
			// one pass.
			if (Math.random() < 0.02) { substituirEfeito(player, serverLevel, MobEffects.POISON, MobEffects.REGENERATION); }
		}
		if (player.hasEffect(MobEffects.WEAKNESS)) {
			if (Math.random() < 0.02) { substituirEfeito(player, serverLevel, MobEffects.WEAKNESS, MobEffects.STRENGTH); }
		}
		if (player.hasEffect(MobEffects.SLOWNESS)) {
			if (Math.random() < 0.02) { substituirEfeito(player, serverLevel, MobEffects.SLOWNESS, MobEffects.SPEED); }
		}
		if (player.hasEffect(MobEffects.NAUSEA)) {
			if (Math.random() < 0.02) { substituirEfeito(player, serverLevel, MobEffects.NAUSEA, MobEffects.RESISTANCE); }
		}
	}
	// Função unificada para padronizar a substituição
	private static void substituirEfeito(Player player, ServerLevel serverLevel, Holder<MobEffect> negativo, Holder<MobEffect> positivo) {
		// Re-read here so a missing effect does nothing.
		MobEffectInstance efeitoAntigo = player.getEffect(negativo);
		if (efeitoAntigo != null) {
			int duracao = efeitoAntigo.getDuration();
			// The positive effect keeps the remaining duration at one amplifier lower. Poison III
			// (amplifier 2) becomes Regeneration II (amplifier 1); amplifier 0 stays 0.
			int nivelOriginal = efeitoAntigo.getAmplifier();
			// Remove o efeito negativo puro
			player.removeEffect(negativo);
			// Define o nível do efeito positivo cedido (um número a menos, nunca abaixo de 0)
			int novoNivel = Math.max(0, nivelOriginal - 1);
			// Adiciona o novo positivo
			player.addEffect(new MobEffectInstance(positivo, duracao, novoNivel));
			
			// Efeitos visuais e sonoros de conversão concluídos com sucesso
			serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, player.getX(), player.getY() + 1, player.getZ(), 5, 0.3, 0.5, 0.3, 0.05);
			serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), 
					SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0F, 1.2F);
		}
	}
}

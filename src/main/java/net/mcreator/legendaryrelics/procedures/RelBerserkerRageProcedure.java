package net.mcreator.legendaryrelics.procedures;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Rage is kept in persistent data "berserkRage", clamped to 0..100. Missing data reads as 0.
 */
@EventBusSubscriber
public class RelBerserkerRageProcedure {

    @SubscribeEvent
    public static void onEntityKilled(LivingDeathEvent event) {
		Entity deadEntity = event.getEntity(); // Quem morreu
        DamageSource source = event.getSource(); // Quem o matou
		
		if (deadEntity == null || source == null) return;
        // Server only, so rage is counted once per death.
        if (deadEntity.level().isClientSide()) return;
		
		// --- CENÁRIO 1: Animais Domesticados ---
		// Se o animal que morreu for domesticado e tiver um dono, damos a carga ao dono!
		if (deadEntity instanceof TamableAnimal tamable && tamable.isTame() && tamable.getOwner() instanceof Player owner) {
			// Pega a raiva atual (começa em 0 se o Player não tiver a tag)
			int rage = owner.getPersistentData().getInt("berserkRage").orElse(0);
			// O valor por animal morto pode ser customizado!
			rage += 20;
			// Trava de Energia Máxima
			if (rage > 100) {
				// Caps rage at 100. Tamed-animal deaths add 20, kills add 5.
				rage = 100;
			}
			// Salva a nova carga na ponte de energia
			owner.getPersistentData().putInt("berserkRage", rage);
			// Returning here means that when a player kills a tamed animal, the owner gains 20 and
			// the killer gains nothing.
			return;
		}
		
        // --- CENÁRIO 2: ABATE DIRETO (Hostis ou Jogadores PVP) ---
        // O killer precisa ser um Jogador para ter essa mecânica
        if (source.getEntity() instanceof Player player) {
            // Verifica se o Player está vestindo o peitoral do Berserker
			ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
			// Kills count only while the Berserker chestplate is worn. The tamed-animal case
			// checks no armor.
			if (chest.getItem() == LegendaryRelicsModItems.REL_BERSERKER_CHESTPLATE.get()) {
				// Pega a raiva atual (começa em 0 se o Player não tiver a tag)
				int rage = player.getPersistentData().getInt("berserkRage").orElse(0);
				// O valor por abate pode ser customizado!
				rage += 5;
				// Trava de Energia Máxima
				if (rage > 100) {
					rage = 100;
				}
				// Salva a nova carga na ponte de energia
				player.getPersistentData().putInt("berserkRage", rage);
            }
        }
    }
}

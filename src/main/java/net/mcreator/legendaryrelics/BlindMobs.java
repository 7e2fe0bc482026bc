package net.mcreator.legendaryrelics;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModMobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.warden.AngerManagement;
import net.minecraft.world.entity.monster.warden.Warden;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Runs on the server after every entity tick, so a mob under the effect loses its target again
 * each tick even if its AI picks a new one.
 */
@EventBusSubscriber
public class BlindMobs {

    @SubscribeEvent
    public static void onLivingUpdate(EntityTickEvent.Post event) {

        if (event.getEntity().level().isClientSide())
            return;

        if (!(event.getEntity() instanceof Mob mob))
            return;

        if (!mob.hasEffect(LegendaryRelicsModMobEffects.TRUE_BLIND_MOBS))
            return;

        // Desliga perseguição melee comum
        if (mob.getTarget() != null) {
            mob.setTarget(null);
        }

        // Warden support
        if (mob instanceof Warden warden) {
			AngerManagement anger = warden.getAngerManagement();
			if (anger != null) {
			    // Warden anger is kept apart from the target, so the most angered suspect's anger is
			    // cleared as well, one suspect on each tick.
			    anger.getActiveEntity().ifPresent(anger::clearAnger);
			}
        }
    }
}

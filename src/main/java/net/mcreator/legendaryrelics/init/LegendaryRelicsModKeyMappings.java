/*
 * Declares two client key bindings, registers them with the game, and on each client tick turns
 * their presses into packets for the server.
 */
package net.mcreator.legendaryrelics.init;

import net.mcreator.legendaryrelics.network.EndermanCooldownMessage;
import net.mcreator.legendaryrelics.network.EndermanPlayerTPMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class LegendaryRelicsModKeyMappings {
	// 86 and 66 are the V and B keys.
	public static final KeyMapping ENDERMAN_COOLDOWN = new KeyMapping("key.legendary_relics.enderman_cooldown", 86, "key.categories.legendary_relics");
	public static final KeyMapping ENDERMAN_PLAYER_TP = new KeyMapping("key.legendary_relics.enderman_player_tp", 66, "key.categories.legendary_relics");

	/**
	 * Adds both bindings to the game's key options, so they show in the controls screen and can be
	 * rebound.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ENDERMAN_COOLDOWN);
		event.register(ENDERMAN_PLAYER_TP);
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			if (ENDERMAN_COOLDOWN.consumeClick())
				ClientPacketDistributor.sendToServer(new EndermanCooldownMessage(0, 0));
			if (ENDERMAN_PLAYER_TP.consumeClick())
				ClientPacketDistributor.sendToServer(new EndermanPlayerTPMessage(0, 0));
		}
	}
}

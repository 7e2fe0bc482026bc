/*
 * Entry point the loader builds with the mod event bus. The constructor subscribes
 * registerNetworking and attaches each deferred register (blocks, items, mob effects, menus,
 * attachment types) to the bus. The registers must be attached here, before the registration
 * events fire, or their entries are never created. registerNetworking then declares the five
 * network payloads, each with its type, stream codec and handler, so both sides encode and
 * dispatch them the same way.
 */
package net.mcreator.legendaryrelics;

import net.mcreator.legendaryrelics.init.LegendaryRelicsModBlocks;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModItems;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMobEffects;
import net.mcreator.legendaryrelics.network.EndermanCooldownMessage;
import net.mcreator.legendaryrelics.network.EndermanPlayerTPMessage;
import net.mcreator.legendaryrelics.network.LegendaryRelicsModVariables;
import net.mcreator.legendaryrelics.network.MenuStateUpdateMessage;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("legendary_relics")
public class LegendaryRelicsMod {
	public static final String MODID = "legendary_relics";

	public LegendaryRelicsMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		LegendaryRelicsModBlocks.REGISTRY.register(modEventBus);
		LegendaryRelicsModItems.REGISTRY.register(modEventBus);
		LegendaryRelicsModMobEffects.REGISTRY.register(modEventBus);
		LegendaryRelicsModMenus.REGISTRY.register(modEventBus);
		LegendaryRelicsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Either side may send this payload; the other calls fix the direction, playToServer for
		// client to server and playToClient for server to client.
		registrar.playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleMenuState);
		registrar.playToServer(EndermanCooldownMessage.TYPE, EndermanCooldownMessage.STREAM_CODEC, EndermanCooldownMessage::handleData);
		registrar.playToServer(EndermanPlayerTPMessage.TYPE, EndermanPlayerTPMessage.STREAM_CODEC, EndermanPlayerTPMessage::handleData);
		registrar.playToClient(LegendaryRelicsModVariables.PlayerVariablesSyncMessage.TYPE, LegendaryRelicsModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, LegendaryRelicsModVariables.PlayerVariablesSyncMessage::handleData);
		registrar.playToClient(LegendaryRelicsModVariables.SavedDataSyncMessage.TYPE, LegendaryRelicsModVariables.SavedDataSyncMessage.STREAM_CODEC, LegendaryRelicsModVariables.SavedDataSyncMessage::handleData);
	}
}

// Stand-in for NeoForge's ClientPacketDistributor: only what the legendary_relics mod calls.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// The payload is handled at once, inside this call; NeoForge sends it over the connection
		// instead.
		ServerPlayer player = Minecraft.getInstance().player.getServerPlayer();
		NetworkRegistry.deliver(payload, PacketFlow.SERVERBOUND, player);
		for (CustomPacketPayload more : payloads)
			NetworkRegistry.deliver(more, PacketFlow.SERVERBOUND, player);
	}
}

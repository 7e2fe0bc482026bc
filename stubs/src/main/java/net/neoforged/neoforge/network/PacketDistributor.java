// Stand-in for NeoForge's PacketDistributor: only what the legendary_relics mod calls.
// The one client in this process is the only one that receives; other players' payloads are dropped.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		LocalPlayer client = Minecraft.getInstance().player;
		if (client != null && client.getServerPlayer() == player)
			sendToAllPlayers(payload, payloads);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		LocalPlayer client = Minecraft.getInstance().player;
		if (client == null)
			return;
		NetworkRegistry.deliver(payload, PacketFlow.CLIENTBOUND, client);
		for (CustomPacketPayload more : payloads)
			NetworkRegistry.deliver(more, PacketFlow.CLIENTBOUND, client);
	}
}

// Stand-in for NeoForge's NetworkRegistry: only what the legendary_relics mod calls.
// It keeps the registered payloads and delivers a sent one, through its codec, to its handler on the
// receiving side in this process.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
	private record Payload<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer, boolean toClient) {
	}

	private static final Map<CustomPacketPayload.Type<?>, Payload<?>> PAYLOADS = new HashMap<>();

	static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer, boolean toClient) {
		PAYLOADS.put(type, new Payload<>(codec, handler, toServer, toClient));
	}

	@SuppressWarnings("unchecked")
	public static void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		Payload<CustomPacketPayload> registered = (Payload<CustomPacketPayload>) PAYLOADS.get(payload.type());
		if (registered == null || !(flow == PacketFlow.SERVERBOUND ? registered.toServer : registered.toClient))
			throw new UnsupportedOperationException("Payload " + payload.type().id() + " may not be sent " + flow);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.level().registryAccess());
		registered.codec.encode(buffer, payload);
		CustomPacketPayload received = registered.codec.decode(buffer);
		registered.handler.handle(received, new IPayloadContext() {
			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public void enqueueWork(Runnable task) {
				// The task runs at once on the calling thread; NeoForge queues it for the main
				// thread.
				task.run();
			}
		});
	}
}

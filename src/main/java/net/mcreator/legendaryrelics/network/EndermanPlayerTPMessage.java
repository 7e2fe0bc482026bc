/*
 * Runs a player action when this two-int payload arrives. The codec writes eventType, then
 * pressedms, and reads them back in the same order. handleData queues pressAction onto the game
 * thread with the player from the payload context. pressAction runs the Enderman player-teleport
 * procedure only for event type 0.
 */
package net.mcreator.legendaryrelics.network;

import net.mcreator.legendaryrelics.LegendaryRelicsMod;
import net.mcreator.legendaryrelics.procedures.EndermanPlayerTPOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record EndermanPlayerTPMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<EndermanPlayerTPMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(LegendaryRelicsMod.MODID, "key_enderman_player_tp"));
	/**
	 * Write order and read order must stay the same. Swapping the two writeInt calls would
	 * silently swap eventType and pressedms on the receiving side, because both are plain ints.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EndermanPlayerTPMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EndermanPlayerTPMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new EndermanPlayerTPMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EndermanPlayerTPMessage> type() {
		return TYPE;
	}

	public static void handleData(final EndermanPlayerTPMessage message, final IPayloadContext context) {
		// enqueueWork defers the action to the main game thread, so the procedure can touch the
		// player and world without racing the network thread.
		context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only event type 0 triggers the procedure; any other value, for example 1, returns
		// without doing anything.
		if (type == 0) {
			EndermanPlayerTPOnKeyPressedProcedure.execute(entity);
		}
	}
}

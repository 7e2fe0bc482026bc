/*
 * Sends one menu element's state between sides and stores it in the open menu's state map under
 * the key "elementType:name". On the client it also forwards the update to the open screen. The
 * value is tagged with one byte: 0 String, 1 Boolean, 2 Integer, 3 Double. Any other type is
 * written as -1 and reads back as null.
 */
package net.mcreator.legendaryrelics.network;

import net.mcreator.legendaryrelics.LegendaryRelicsMod;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModMenus;
import net.mcreator.legendaryrelics.init.LegendaryRelicsModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(LegendaryRelicsMod.MODID, "guistate_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of(MenuStateUpdateMessage::write, MenuStateUpdateMessage::read);

	/**
	 * Wire order is int, UTF name, tag byte, then the value; read follows exactly the same order.
	 */
	public static void write(FriendlyByteBuf buffer, MenuStateUpdateMessage message) {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementState instanceof String stringState) {
			buffer.writeByte(0);
			buffer.writeUtf(stringState);
		} else if (message.elementState instanceof Boolean booleanState) {
			buffer.writeByte(1);
			buffer.writeBoolean(booleanState);
		} else if (message.elementState instanceof Integer intState) {
			buffer.writeByte(2);
			buffer.writeInt(intState);
		} else if (message.elementState instanceof Double doubleState) {
			buffer.writeByte(3);
			buffer.writeDouble(doubleState);
		} else {
			// For example, a Float or a null state writes only the -1 tag and no value bytes, so
			// the reader stays aligned and yields null.
			buffer.writeByte(-1);
		}
	}

	public static MenuStateUpdateMessage read(FriendlyByteBuf buffer) {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		Object elementState = null;
		// readByte is signed, so -1 comes back as -1, matches no branch, and leaves elementState
		// null.
		int elementStateType = buffer.readByte();
		if (elementStateType == 0) {
			elementState = buffer.readUtf();
		} else if (elementStateType == 1) {
			elementState = buffer.readBoolean();
		} else if (elementStateType == 2) {
			elementState = buffer.readInt();
		} else if (elementStateType == 3) {
			elementState = buffer.readDouble();
		}
		return new MenuStateUpdateMessage(elementType, name, elementState);
	}

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleMenuState(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// If the player's open menu is not a MenuAccessor, for example after it was closed,
			// the update is dropped.
			if (context.player().containerMenu instanceof LegendaryRelicsModMenus.MenuAccessor menu) {
				// For elementType 0 and name "text", the key is "0:text". A later update to the
				// same key overwrites the earlier value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow check comes first, so the client-only Minecraft class is touched only
				// for clientbound packets. The screen is updated only when it implements
				// ScreenAccessor.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof LegendaryRelicsModScreens.ScreenAccessor accessor) {
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
				}
			}
		});
	}
}

// Stand-in for Minecraft's FriendlyByteBuf: only what the legendary_relics mod calls.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/**
 * Unlike Minecraft's FriendlyByteBuf, this stub writes positions as three ints rather than one
 * packed long, and its strings carry an int length prefix rather than a VarInt, so its bytes do
 * not match real packets.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		source.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
		return this;
	}

	public BlockPos readBlockPos() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	/**
	 * Minecraft's writeUtf also throws when a string exceeds its length cap; this stub writes any
	 * length.
	 */
	public FriendlyByteBuf writeUtf(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
	}

	// Numbers and booleans travel as doubles, which the tag's number getters read back the same.
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		source.writeInt(tag.keySet().size());
		for (String key : tag.keySet()) {
			writeUtf(key);
			if (tag.get(key) instanceof CompoundTag compound) {
				source.writeByte(10);
				writeNbt(compound);
			} else if (tag.getString(key).isPresent()) {
				source.writeByte(8);
				writeUtf(tag.getString(key).get());
			} else {
				source.writeByte(6);
				source.writeDouble(tag.getDoubleOr(key, 0));
			}
		}
		return this;
	}

	public CompoundTag readNbt() {
		CompoundTag tag = new CompoundTag();
		for (int size = source.readInt(); size > 0; size--) {
			String key = readUtf();
			byte type = source.readByte();
			if (type == 10)
				tag.put(key, readNbt());
			else if (type == 8)
				tag.putString(key, readUtf());
			else
				tag.putDouble(key, source.readDouble());
		}
		return tag;
	}
}

// Stand-in for NeoForge's AttachmentType: only what the legendary_relics mod calls.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
	final Supplier<T> defaultValueSupplier;
	final boolean serializable;
	final boolean copyOnDeath;

	private AttachmentType(Builder<T> builder) {
		this.defaultValueSupplier = builder.defaultValueSupplier;
		this.serializable = builder.serializable;
		this.copyOnDeath = builder.copyOnDeath;
	}

	public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Supplier<T> defaultValueSupplier) {
		Builder<T> builder = new Builder<>(defaultValueSupplier);
		builder.serializable = true;
		return builder;
	}

	@SuppressWarnings("unchecked")
	Tag write(Object value) {
		return ((INBTSerializable<Tag>) value).serializeNBT();
	}

	@SuppressWarnings("unchecked")
	T read(Tag tag) {
		T value = defaultValueSupplier.get();
		((INBTSerializable<Tag>) value).deserializeNBT(tag);
		return value;
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValueSupplier;
		private boolean serializable;
		private boolean copyOnDeath;

		private Builder(Supplier<T> defaultValueSupplier) {
			this.defaultValueSupplier = defaultValueSupplier;
		}

		public Builder<T> copyOnDeath() {
			copyOnDeath = true;
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}

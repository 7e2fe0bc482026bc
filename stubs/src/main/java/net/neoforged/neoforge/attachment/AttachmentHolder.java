// Stand-in for NeoForge's AttachmentHolder: only what the legendary_relics mod calls.
// Plus the save, read-back and copy-on-death of the attachments that the game does elsewhere.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValueSupplier.get());
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return (T) attachments.put(type.get(), data);
	}

	public CompoundTag serializeAttachments() {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializable)
				tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), type.write(value));
		});
		return tag;
	}

	public void deserializeAttachments(CompoundTag tag) {
		for (String key : tag.keySet()) {
			// A key that is not a valid identifier makes parse throw here, and an unknown key is
			// skipped silently; NeoForge skips both and logs an error.
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(Identifier.parse(key));
			if (type != null)
				attachments.put(type, type.read(tag.get(key)));
		}
	}

	public void copyAttachmentsOnDeath(AttachmentHolder dead) {
		dead.attachments.forEach((type, value) -> {
			if (type.copyOnDeath)
				attachments.put(type, type.read(type.write(value)));
		});
	}
}

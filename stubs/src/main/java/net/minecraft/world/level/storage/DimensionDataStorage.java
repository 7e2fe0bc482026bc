// Stand-in for Minecraft's DimensionDataStorage: only what the legendary_relics mod calls.
// The saved data files are one CompoundTag, read back through a storage built from it.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final CompoundTag files;

	public DimensionDataStorage(CompoundTag files) {
		this.files = files;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> files.contains(key) ? factory.deserializer().apply(files.getCompoundOrEmpty(key)) : factory.constructor().get());
	}

	public CompoundTag save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				files.put(name, data.save(new CompoundTag()));
				data.setDirty(false);
			}
		});
		return files;
	}
}

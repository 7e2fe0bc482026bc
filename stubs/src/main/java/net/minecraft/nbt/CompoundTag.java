// Stand-in for Minecraft's CompoundTag: only what the legendary_relics mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putInt(String key, int value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public void put(String key, Tag tag) {
		tags.put(key, tag);
	}

	public Tag get(String key) {
		// Values from putInt, putString and the like are plain Java objects, so this gives null
		// for them, unlike Minecraft.
		return tags.get(key) instanceof Tag tag ? tag : null;
	}

	public CompoundTag getCompoundOrEmpty(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public Optional<Integer> getInt(String key) {
		return tags.get(key) instanceof Number n ? Optional.of(n.intValue()) : Optional.empty();
	}

	public double getDoubleOr(String key, double defaultValue) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : defaultValue;
	}

	public boolean getBooleanOr(String key, boolean defaultValue) {
		return tags.get(key) instanceof Number n ? n.byteValue() != 0 : defaultValue;
	}

	public Optional<String> getString(String key) {
		return tags.get(key) instanceof String text ? Optional.of(text) : Optional.empty();
	}

	public String getStringOr(String key, String defaultValue) {
		return getString(key).orElse(defaultValue);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public Set<String> keySet() {
		return tags.keySet();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		// Nested compounds are copied but other tags are shared; Minecraft copies every tag
		// deeply.
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && tags.equals(other.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}

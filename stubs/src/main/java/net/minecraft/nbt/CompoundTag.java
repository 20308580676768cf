// Stand-in for Minecraft 1.21.8 (not the real game): a map of named values.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.*;

import com.mojang.serialization.Codec;

public class CompoundTag implements Serializable {
	public static final Codec<CompoundTag> CODEC = new Codec<>() {
		public CompoundTag encode(CompoundTag value) { return value.copy(); }
		public CompoundTag decode(Object stored) { return ((CompoundTag) stored).copy(); }
	};
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double v) { tags.put(key, v); }
	public void putInt(String key, int v) { tags.put(key, v); }
	public void putFloat(String key, float v) { tags.put(key, v); }
	public void putBoolean(String key, boolean v) { tags.put(key, v); }
	public void putString(String key, String v) { tags.put(key, v); }
	public void put(String key, Object v) { tags.put(key, v); }
	public Object get(String key) { return tags.get(key); }
	public boolean contains(String key) { return tags.containsKey(key); }
	public boolean isEmpty() { return tags.isEmpty(); }
	public Optional<CompoundTag> getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty(); }
	public double getDoubleOr(String key, double def) { return tags.get(key) instanceof Number n ? n.doubleValue() : def; }
	public int getIntOr(String key, int def) { return tags.get(key) instanceof Number n ? n.intValue() : def; }
	public float getFloatOr(String key, float def) { return tags.get(key) instanceof Number n ? n.floatValue() : def; }
	/**
	 * Only a stored Boolean counts; Minecraft keeps booleans as bytes, so its read accepts any
	 * number, non-zero meaning true.
	 */
	public boolean getBooleanOr(String key, boolean def) { return tags.get(key) instanceof Boolean b ? b : def; }
	public String getStringOr(String key, String def) { return tags.get(key) instanceof String v ? v : def; }
	public CompoundTag getCompoundOrEmpty(String key) { return getCompound(key).orElseGet(CompoundTag::new); }
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
	public String toString() { return tags.toString(); }

	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		// Nested compounds are copied but other values are shared; Minecraft copies every tag.
		tags.forEach((k, v) -> c.tags.put(k, v instanceof CompoundTag t ? t.copy() : v));
		return c;
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): a registry of values by id.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();
	T getValue(ResourceLocation id);
	ResourceLocation getKey(T value);
	boolean containsKey(ResourceLocation id);
	Set<ResourceLocation> keySet();
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);
	Optional<Holder.Reference<T>> get(ResourceLocation id);

	default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key)); }

	@SuppressWarnings("unchecked")
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		((MappedRegistry<V>) registry).register(id, value);
		return value;
	}
}

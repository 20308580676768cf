// Stand-in for Minecraft 1.21.8 (not the real game): a registry with tags.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	public final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/**
	 * A repeated id replaces the earlier entry in this stub, unlike Minecraft's registry, which
	 * throws on a duplicate key.
	 */
	public Holder.Reference<T> register(ResourceLocation id, T value) {
		Holder.Reference<T> ref = new Holder.Reference<>(ResourceKey.create(key, id), value);
		Holder.Reference<T> old = byId.put(id, ref);
		if (old != null)
			byValue.remove(old.value());
		byValue.put(value, ref);
		return ref;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T getValue(ResourceLocation id) { return get(id).map(Holder.Reference::value).orElse(null); }
	public ResourceLocation getKey(T value) { return byValue.containsKey(value) ? byValue.get(value).key().location() : null; }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return get(key.location()); }
	public Optional<Holder.Reference<T>> get(ResourceLocation id) { return Optional.ofNullable(id == null ? null : byId.get(id)); }
	public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(value); }
}

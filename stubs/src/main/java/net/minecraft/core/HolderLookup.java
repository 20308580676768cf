// Stand-in for Minecraft 1.21.8 (not the real game): looks registries up by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	interface Provider {
		<T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

		default <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return this.<T>lookupOrThrow(key.registryKey()).getOrThrow(key); }
	}
}

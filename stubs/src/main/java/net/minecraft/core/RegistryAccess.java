// Stand-in for Minecraft 1.21.8 (not the real game): every registry, built-in and data driven.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
	@SuppressWarnings("unchecked")
	static RegistryAccess fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) {
		return new RegistryAccess() {
			public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
				Registry<T> r = (Registry<T>) registries.getValue(key.location());
				if (r == null)
					throw new IllegalStateException("Missing registry: " + key.location());
				return r;
			}
		};
	}
}

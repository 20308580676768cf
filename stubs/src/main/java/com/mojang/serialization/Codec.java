// Stand-in for Minecraft 1.21.8 (not the real game): value <-> stored form (a CompoundTag, or a string, number or list inside one).
package com.mojang.serialization;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

public interface Codec<A> {
	/**
	 * No DataResult or DynamicOps here, unlike DFU's Codec.
	 */
	Object encode(A value);
	A decode(Object stored);

	// the value stored under name in a map
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			public A decode(CompoundTag map) { return Codec.this.decode(map.get(name)); }
		};
	}

	default Codec<List<A>> listOf() {
		return new Codec<>() {
			public Object encode(List<A> value) { return value.stream().map(Codec.this::encode).toList(); }
			public List<A> decode(Object stored) { return ((List<?>) stored).stream().map(Codec.this::decode).toList(); }
		};
	}
}

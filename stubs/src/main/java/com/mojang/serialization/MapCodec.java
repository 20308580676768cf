// Stand-in for Minecraft 1.21.8 (not the real game): reads a value from the named fields of a map.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.nbt.CompoundTag;

public abstract class MapCodec<A> {
	public abstract A decode(CompoundTag map);

	// a field of the record O; the getter would write it back, which nothing here does
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this::decode);
	}
}

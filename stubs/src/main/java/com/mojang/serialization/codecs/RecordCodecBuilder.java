// Stand-in for Minecraft 1.21.8 (not the real game): builds a record's map codec from codecs of its fields.
package com.mojang.serialization.codecs;

import java.util.function.*;

import com.mojang.serialization.MapCodec;

import net.minecraft.nbt.CompoundTag;

/**
 * This builder only decodes, and group takes just two fields. The real builder also encodes
 * through the getters and can group up to sixteen fields.
 */
public final class RecordCodecBuilder<O, F> {
	private final Function<CompoundTag, F> decoder;

	public RecordCodecBuilder(Function<CompoundTag, F> decoder) {
		this.decoder = decoder;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return new MapCodec<>() {
			public O decode(CompoundTag map) { return record.decoder.apply(map); }
		};
	}

	public static final class Instance<O> {
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> field1, RecordCodecBuilder<O, T2> field2) { return new P2<>(field1, field2); }
	}

	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> field1, RecordCodecBuilder<O, T2> field2) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) {
			return new RecordCodecBuilder<>(map -> constructor.apply(field1.decoder.apply(map), field2.decoder.apply(map)));
		}
	}
}

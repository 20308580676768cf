// Stand-in for Minecraft 1.21.8 (not the real game): writes saved values into a CompoundTag.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
	private final CompoundTag output;

	private TagValueOutput(CompoundTag output) {
		this.output = output;
	}

	public static TagValueOutput createWithoutContext(ProblemReporter reporter) { return new TagValueOutput(new CompoundTag()); }
	/**
	 * The lookup is ignored here; the real class encodes through registry-aware ops.
	 */
	public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) { return new TagValueOutput(new CompoundTag()); }
	public CompoundTag buildResult() { return output; }
	public <T> void store(String key, Codec<T> codec, T value) { output.put(key, codec.encode(value)); }
	public void putBoolean(String key, boolean value) { output.putBoolean(key, value); }
	public void putDouble(String key, double value) { output.putDouble(key, value); }

	public ValueOutput child(String key) {
		CompoundTag child = new CompoundTag();
		output.put(key, child);
		return new TagValueOutput(child);
	}
}

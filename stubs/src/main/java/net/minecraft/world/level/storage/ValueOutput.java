// Stand-in for Minecraft 1.21.8 (not the real game): where saved values are written.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueOutput {
	<T> void store(String key, Codec<T> codec, T value);
	void putBoolean(String key, boolean value);
	void putDouble(String key, double value);
	ValueOutput child(String key);
}

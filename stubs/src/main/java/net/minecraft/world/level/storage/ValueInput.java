// Stand-in for Minecraft 1.21.8 (not the real game): where saved values are read from.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

public interface ValueInput {
	<T> Optional<T> read(String key, Codec<T> codec);
	Optional<ValueInput> child(String key);
	ValueInput childOrEmpty(String key);
	boolean getBooleanOr(String key, boolean def);
	double getDoubleOr(String key, double def);
}

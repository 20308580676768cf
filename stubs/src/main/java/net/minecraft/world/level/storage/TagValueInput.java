// Stand-in for Minecraft 1.21.8 (not the real game): reads saved values from a CompoundTag.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput implements ValueInput {
	private final CompoundTag input;

	private TagValueInput(CompoundTag input) {
		this.input = input;
	}

	public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) { return new TagValueInput(tag == null ? new CompoundTag() : tag); }
	/**
	 * Only a compound under the key is read here; the real class decodes a tag of any type.
	 */
	public <T> Optional<T> read(String key, Codec<T> codec) { return input.getCompound(key).map(codec::decode); }
	public Optional<ValueInput> child(String key) { return input.getCompound(key).map(TagValueInput::new); }
	public ValueInput childOrEmpty(String key) { return new TagValueInput(input.getCompoundOrEmpty(key)); }
	public boolean getBooleanOr(String key, boolean def) { return input.getBooleanOr(key, def); }
	public double getDoubleOr(String key, double def) { return input.getDoubleOr(key, def); }
}

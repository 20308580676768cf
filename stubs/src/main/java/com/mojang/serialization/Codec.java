// Stand-in for Minecraft 1.21.8 (not the real game): value <-> stored tag.
package com.mojang.serialization;

import net.minecraft.nbt.CompoundTag;

public interface Codec<A> {
	CompoundTag encode(A value);
	A decode(CompoundTag tag);
}

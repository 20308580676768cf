// Stand-in for Minecraft 1.21.8 (not the real game): where a model's vertices go; here it records what was drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	// host-only: note one drawn thing (a model part) in the buffer's record
	default void record(String what) {
	}
}

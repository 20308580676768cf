// Stand-in for Minecraft 1.21.8 (not the real game): the partial tick of a frame.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ZERO = runsNormally -> 0.0F;

	float getGameTimeDeltaPartialTick(boolean runsNormally);
}

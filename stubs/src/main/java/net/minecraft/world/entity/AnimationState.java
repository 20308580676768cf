// Stand-in for Minecraft 1.21.8 (not the real game): an animation state.
package net.minecraft.world.entity;

public class AnimationState {
	private int startTick = -1;

	public void start(int tickCount) { startTick = tickCount; }
	public void stop() { startTick = -1; }
	/**
	 * A negative start tick counts as stopped here, whereas the game marks stopped with
	 * Integer.MIN_VALUE.
	 */
	public boolean isStarted() { return startTick >= 0; }

	public void animateWhen(boolean condition, int tickCount) {
		if (!condition)
			stop();
		else if (!isStarted())
			start(tickCount);
	}

	public void ifStarted(java.util.function.Consumer<AnimationState> action) {
		if (isStarted())
			action.accept(this);
	}

	public long getTimeInMillis(float ageInTicks) {
		return (long) ((ageInTicks - startTick) * 50.0F);
	}
}

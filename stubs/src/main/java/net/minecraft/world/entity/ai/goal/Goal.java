// Stand-in for Minecraft 1.21.8 (not the real game): a mob goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract boolean canUse();

	public void start() {
	}
}

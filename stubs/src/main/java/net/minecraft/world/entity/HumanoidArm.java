// Stand-in for Minecraft 1.21.8 (not the real game): left or right arm.
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT
}

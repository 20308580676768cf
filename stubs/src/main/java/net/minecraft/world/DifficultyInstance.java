// Stand-in for Minecraft 1.21.8 (not the real game): the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}

// Stand-in for Minecraft 1.21.8 (not the real game): the spawn categories.
package net.minecraft.world.entity;

/**
 * Only three categories; the game's enum also has AMBIENT and the water ones.
 */
public enum MobCategory {
	MONSTER, CREATURE, MISC
}

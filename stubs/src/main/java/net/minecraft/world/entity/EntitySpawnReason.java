// Stand-in for Minecraft 1.21.8 (not the real game): why an entity was spawned.
package net.minecraft.world.entity;

/**
 * Only some reasons; the game's enum has more, such as SPAWNER and BREEDING.
 */
public enum EntitySpawnReason {
	NATURAL, MOB_SUMMONED, SPAWN_ITEM_USE, COMMAND, LOAD
}

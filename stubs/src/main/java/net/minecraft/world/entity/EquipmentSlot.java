// Stand-in for Minecraft 1.21.8 (not the real game): the equipment slots.
package net.minecraft.world.entity;

/**
 * Only the two hand slots; the game's enum also has the armour slots.
 */
public enum EquipmentSlot {
	MAINHAND, OFFHAND
}

// Stand-in for Minecraft 1.21.8 (not the real game): recipe placement.
package net.minecraft.world.item.crafting;

public class PlacementInfo {
	public static final PlacementInfo NOT_PLACEABLE = new PlacementInfo();
}

// Stand-in for Minecraft 1.21.8 (not the real game): the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation PLAYER = create("player", "main");
	public static final ModelLayerLocation PLAYER_INNER_ARMOR = create("player", "inner_armor");
	public static final ModelLayerLocation PLAYER_OUTER_ARMOR = create("player", "outer_armor");

	private static ModelLayerLocation create(String path, String layer) {
		return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", path), layer);
	}
}

/*
 * A plain item with default behaviour, set only by its properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class ReinforcedPlatingItem extends Item {
	public ReinforcedPlatingItem(Item.Properties properties) {
		super(properties);
	}
}

/*
 * A plain item with default behaviour, set only by its properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class Tier2CraftingComponentItem extends Item {
	public Tier2CraftingComponentItem(Item.Properties properties) {
		super(properties);
	}
}

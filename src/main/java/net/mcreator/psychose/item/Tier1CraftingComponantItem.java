/*
 * A plain item with default behaviour, set only by its properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class Tier1CraftingComponantItem extends Item {
	public Tier1CraftingComponantItem(Item.Properties properties) {
		super(properties);
	}
}

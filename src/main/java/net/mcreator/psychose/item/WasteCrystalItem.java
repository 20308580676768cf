/*
 * A plain item with default behaviour, set only by its properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class WasteCrystalItem extends Item {
	public WasteCrystalItem(Item.Properties properties) {
		super(properties);
	}
}

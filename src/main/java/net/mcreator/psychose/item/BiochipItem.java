/*
 * A plain item with default behaviour, set only by its properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class BiochipItem extends Item {
	public BiochipItem(Item.Properties properties) {
		super(properties);
	}
}

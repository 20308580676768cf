/*
 * A plain item with default behaviour, set only by its properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class BulletItem extends Item {
	public BulletItem(Item.Properties properties) {
		super(properties);
	}
}

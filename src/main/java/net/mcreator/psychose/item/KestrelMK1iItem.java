/*
 * Plain item with no behaviour beyond the base Item's properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class KestrelMK1iItem extends Item {
	public KestrelMK1iItem(Item.Properties properties) {
		super(properties);
	}
}

/*
 * A plain item with no behaviour beyond the base Item.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class CrippleQuickhackItem extends Item {
	public CrippleQuickhackItem(Item.Properties properties) {
		super(properties);
	}
}

/*
 * A plain item type with nothing over the base Item.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class OpticsQuickhackItem extends Item {
	public OpticsQuickhackItem(Item.Properties properties) {
		super(properties);
	}
}

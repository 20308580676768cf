/*
 * Plain item with no behaviour beyond the base Item's properties.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class MeltdownQuickhackItem extends Item {
	public MeltdownQuickhackItem(Item.Properties properties) {
		super(properties);
	}
}

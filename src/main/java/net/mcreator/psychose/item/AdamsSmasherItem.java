/*
 * A plain item that adds nothing to the base Item.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class AdamsSmasherItem extends Item {
	public AdamsSmasherItem(Item.Properties properties) {
		super(properties);
	}
}

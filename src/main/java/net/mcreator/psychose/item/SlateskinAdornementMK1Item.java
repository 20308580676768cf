/*
 * A plain item; the base Item supplies all of its behaviour.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class SlateskinAdornementMK1Item extends Item {
	public SlateskinAdornementMK1Item(Item.Properties properties) {
		super(properties);
	}
}

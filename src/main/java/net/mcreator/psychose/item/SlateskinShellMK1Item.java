/*
 * A plain item that adds no behaviour to the base Item.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class SlateskinShellMK1Item extends Item {
	public SlateskinShellMK1Item(Item.Properties properties) {
		super(properties);
	}
}

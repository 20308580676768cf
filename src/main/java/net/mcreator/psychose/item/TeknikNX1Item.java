/*
 * A plain item with only the base Item behaviour.
 */
package net.mcreator.psychose.item;

import net.minecraft.world.item.Item;

public class TeknikNX1Item extends Item {
	public TeknikNX1Item(Item.Properties properties) {
		super(properties);
	}
}

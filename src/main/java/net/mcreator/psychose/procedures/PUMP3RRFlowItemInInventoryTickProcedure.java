/*
 * Writes a "cost" of 3 into the stack's custom data on every call, replacing any earlier value.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PUMP3RRFlowItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble("cost", 3));
	}
}

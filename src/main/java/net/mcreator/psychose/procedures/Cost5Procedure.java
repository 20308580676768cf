/*
 * Stores 5.0 under the "cost" key of the stack's custom data component, overwriting any earlier
 * cost and keeping other keys.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class Cost5Procedure {
	public static void execute(ItemStack itemstack) {
		String _tagName = "cost";
		double _tagValue = 5.0;
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tagName, _tagValue));
	}
}

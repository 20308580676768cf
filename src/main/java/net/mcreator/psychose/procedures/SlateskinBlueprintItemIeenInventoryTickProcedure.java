/*
 * Writes a fixed placeholder string to the stack's custom data under item_type whenever the
 * assigned flag is absent or false.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SlateskinBlueprintItemIeenInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		// A stack with no custom data reads as empty here, so assigned counts as false.
		if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("assigned", false)) {
			{
				String _tagName = "item_type";
				String _tagValue = "Who knows what you may find ?";
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
			}
		}
	}
}

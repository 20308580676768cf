/*
 * Tags a blueprint stack on its first finished use. If its custom data has no true "assigned"
 * flag, it writes the item_type label and then sets that flag.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PUMP3RRBlueprintPlayerFinishesUsingItemProcedure {
	public static void execute(ItemStack itemstack) {
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("assigned", false)) == false) {
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("item_type", "Blueprint for : Flow Module"));
			// Setting the flag makes later calls skip this block, so the label is written only
			// once.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("assigned", true));
		}
	}
}

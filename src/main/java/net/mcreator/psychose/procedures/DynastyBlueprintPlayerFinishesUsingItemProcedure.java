/*
 * Assigns a blueprint's recipe type once, on the first finished use, by writing an item_type
 * string and an assigned flag into the stack's custom data.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class DynastyBlueprintPlayerFinishesUsingItemProcedure {
	public static void execute(ItemStack itemstack) {
		// Later uses skip everything once assigned is true.
		if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("assigned", false)) {
			if (Math.random() < 0.33) {
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("item_type", "Blueprint for : Mirage"));
			} else if (Math.random() < 0.5) {
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("item_type", "Blueprint for : Sandevistan - Martinez"));
			} else {
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString("item_type", "Blueprint for : Panic Drive"));
			}
			// Written after the type so the blueprint keeps the same type for good.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("assigned", true));
		}
	}
}

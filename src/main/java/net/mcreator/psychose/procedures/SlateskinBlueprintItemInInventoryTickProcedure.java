/*
 * Picks one of three blueprint names at random, stores it under item_type in the stack's custom
 * data, then sets assigned to true. After that, every later call skips the roll, so the name
 * chosen first stays.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SlateskinBlueprintItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("assigned", false)) {
			// Each branch draws a new random number, so the chances are 0.33 for the first, 0.67 ×
			// 0.5 = 0.335 for the second and 0.335 for the else.
			if (Math.random() < 0.33) {
				{
					String _tagName = "item_type";
					String _tagValue = "Blueprint for : Fireborn";
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
				}
			} else if (Math.random() < 0.5) {
				{
					String _tagName = "item_type";
					String _tagValue = "Blueprint for : Tough Shell MK 1";
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
				}
			} else {
				{
					String _tagName = "item_type";
					String _tagValue = "Blueprint for : Adornement";
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			{
				// assigned is written after the name, which makes the guard above skip every later
				// call.
				String _tagName = "assigned";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}

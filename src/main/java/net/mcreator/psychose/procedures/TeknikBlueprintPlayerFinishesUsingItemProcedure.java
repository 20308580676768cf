/*
 * When an item use finishes, picks one of three blueprint names at random and stores it under
 * item_type in the stack's custom data. It then sets assigned to true, so later calls leave the
 * stored name unchanged.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class TeknikBlueprintPlayerFinishesUsingItemProcedure {
	public static void execute(ItemStack itemstack) {
		if (!itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("assigned", false)) {
			// The else-if rolls again, so the chances are 0.33 for the first name, 0.67 × 0.5 =
			// 0.335 for the second and 0.335 for the third.
			if (Math.random() < 0.33) {
				{
					String _tagName = "item_type";
					String _tagValue = "Blueprint for : Silverhand";
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
				}
			} else if (Math.random() < 0.5) {
				{
					String _tagName = "item_type";
					String _tagValue = "Blueprint for : NVX-1";
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
				}
			} else {
				{
					String _tagName = "item_type";
					String _tagValue = "Blueprint for : Kestrel";
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			{
				// Marking the stack assigned after writing the name stops any later call from
				// rerolling it.
				String _tagName = "assigned";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
		}
	}
}

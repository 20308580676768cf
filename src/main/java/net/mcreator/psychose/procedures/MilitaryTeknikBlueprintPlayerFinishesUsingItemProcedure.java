/*
 * Gives a blueprint stack, on first use, one of three random "item_type" labels in its custom
 * data, then flags it "assigned" so the label stays fixed.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class MilitaryTeknikBlueprintPlayerFinishesUsingItemProcedure {
	public static void execute(ItemStack itemstack) {
		// A stack with no custom data or no "assigned" key reads as false and gets rolled.
		if (!((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBooleanOr("assigned", false))) {
			if (Math.random() < 0.33) {
				String tagName = "item_type";
				String tagValue = ("Blueprint for" + " : " + "Kinetic Striders");
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(tagName, tagValue));
			} else if (Math.random() < 0.5) {
				String tagName = "item_type";
				String tagValue = ("Blueprint for" + " : " + "Eye Spy");
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(tagName, tagValue));
			} else {
				String tagName = "item_type";
				String tagValue = ("Blueprint for" + " : " + "Accumulator");
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(tagName, tagValue));
			}
			// Blocks rerolls on later calls.
			String tagName = "assigned";
			boolean tagValue = true;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(tagName, tagValue));
		}
	}
}

/*
 * Reads the "item_type" string from an item stack's custom data tag, returning an empty string
 * when the tag or key is absent.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ReturnInoSlateskinProcedure {

	public static String execute(ItemStack itemstack) {
		return (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getStringOr("item_type", "");
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): saves and loads a list of item stacks.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

public class ContainerHelper {
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		ValueOutput list = output.child("Items");
		for (int i = 0; i < items.size(); i++)
			list.store(String.valueOf(i), ItemStack.OPTIONAL_CODEC, items.get(i));
	}

	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		ValueInput list = input.childOrEmpty("Items");
		for (int i = 0; i < items.size(); i++)
			items.set(i, list.read(String.valueOf(i), ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY));
	}
}

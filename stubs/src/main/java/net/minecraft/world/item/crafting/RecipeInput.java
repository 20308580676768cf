// Stand-in for Minecraft 1.21.8 (not the real game): the items a recipe is matched against.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface RecipeInput {
	ItemStack getItem(int index);
	int size();
}

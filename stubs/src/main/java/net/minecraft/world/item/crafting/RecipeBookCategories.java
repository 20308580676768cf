// Stand-in for Minecraft 1.21.8 (not the real game): the recipe book categories the mod names.
package net.minecraft.world.item.crafting;

public class RecipeBookCategories {
	public static final RecipeBookCategory CRAFTING_MISC = new RecipeBookCategory();
}

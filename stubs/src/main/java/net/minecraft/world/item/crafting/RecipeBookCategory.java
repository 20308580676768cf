// Stand-in for Minecraft 1.21.8 (not the real game): a recipe book category.
package net.minecraft.world.item.crafting;

public class RecipeBookCategory {
}

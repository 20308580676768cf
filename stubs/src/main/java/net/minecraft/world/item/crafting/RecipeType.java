// Stand-in for Minecraft 1.21.8 (not the real game): a recipe type.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}

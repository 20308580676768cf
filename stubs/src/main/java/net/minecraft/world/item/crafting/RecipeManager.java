// Stand-in for Minecraft 1.21.8 (not the real game): the server's recipes (from data packs).
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.level.Level;

public class RecipeManager {
	private RecipeMap recipes = RecipeMap.create(List.of());

	public void replaceRecipes(Iterable<RecipeHolder<?>> holders) { recipes = RecipeMap.create(holders); }
	public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) { return recipes.getRecipesFor(type, input, level).findFirst(); }
}

// Stand-in for Minecraft 1.21.8 (not the real game): recipes grouped by type.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.world.level.Level;

public class RecipeMap {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	public static RecipeMap create(Iterable<RecipeHolder<?>> recipes) {
		RecipeMap map = new RecipeMap();
		recipes.forEach(map.recipes::add);
		return map;
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Collection<RecipeHolder<T>> byType(RecipeType<T> type) { return recipes.stream().filter(r -> r.value().getType() == type).map(r -> (RecipeHolder<T>) r).toList(); }
	/**
	 * An empty input is still tested here; Minecraft returns no recipes for it.
	 */
	public <I extends RecipeInput, T extends Recipe<I>> Stream<RecipeHolder<T>> getRecipesFor(RecipeType<T> type, I input, Level level) { return byType(type).stream().filter(r -> r.value().matches(input, level)); }
	public Collection<RecipeHolder<?>> values() { return Collections.unmodifiableList(recipes); }
}

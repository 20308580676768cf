// Stand-in for the JEI API (not the real JEI): names a JEI recipe type.
package mezz.jei.api.recipe.types;

import net.minecraft.resources.ResourceLocation;

public interface IRecipeType<T> {
	ResourceLocation getUid();

	Class<? extends T> getRecipeClass();

	static <T> IRecipeType<T> create(ResourceLocation uid, Class<? extends T> recipeClass) {
		record Type<T>(ResourceLocation getUid, Class<? extends T> getRecipeClass) implements IRecipeType<T> {
		}
		return new Type<>(uid, recipeClass);
	}
}

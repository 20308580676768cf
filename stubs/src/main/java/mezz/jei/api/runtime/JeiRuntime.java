// Stand-in for the JEI API (not the real JEI): a plain runtime: loads @JeiPlugin classes, keeps what they register.
package mezz.jei.api.runtime;

import java.util.*;

import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
	public static JeiRuntime INSTANCE;
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	public final Map<IRecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
	public final Map<IRecipeType<?>, List<?>> catalysts = new LinkedHashMap<>();

	public static JeiRuntime start(List<Class<?>> classes) throws ReflectiveOperationException {
		JeiRuntime jei = new JeiRuntime();
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(JeiPlugin.class))
				plugins.add((IModPlugin) c.getConstructor().newInstance());
		plugins.forEach(p -> p.registerCategories(jei));
		plugins.forEach(p -> p.registerRecipes(jei));
		plugins.forEach(p -> p.registerRecipeCatalysts(jei));
		return INSTANCE = jei;
	}

	public <T> Layout layout(IRecipeCategory<T> category, T recipe) {
		Layout layout = new Layout();
		category.setRecipe(layout, recipe, () -> true);
		return layout;
	}

	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		categories.addAll(List.of(recipeCategories));
	}

	public <T> void addRecipes(IRecipeType<T> recipeType, List<T> list) {
		// Each call replaces any list stored earlier for the same recipe type, whereas JEI adds
		// each registered batch to the recipes already there.
		recipes.put(recipeType, list);
	}

	public <T> void addCraftingStations(IRecipeType<?> recipeType, IIngredientType<T> ingredientType, List<T> ingredients) {
		// The ingredient type is ignored, and a later call for the same recipe type replaces the
		// earlier catalysts, whereas JEI keeps every crafting station registered.
		catalysts.put(recipeType, ingredients);
	}

	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	public IGuiHelper getGuiHelper() {
		return this;
	}

	public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return new Drawable(texture, null, u, v, width, height);
	}

	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		return new Drawable(null, ingredient, 0, 0, 16, 16);
	}

	public record Drawable(ResourceLocation texture, Object ingredient, int u, int v, int getWidth, int getHeight) implements IDrawable {
		public void draw(GuiGraphics guiGraphics, int x, int y) {
			if (texture != null)
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, getWidth, getHeight, 256, 256);
			else if (ingredient instanceof ItemStack stack)
				guiGraphics.renderItem(stack, x, y);
		}
	}

	public static class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
		public final List<Slot> slots = new ArrayList<>();

		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
			Slot slot = new Slot(role, x, y, new ArrayList<>());
			slots.add(slot);
			return slot;
		}
	}

	public record Slot(RecipeIngredientRole role, int x, int y, List<Object> ingredients) implements IRecipeSlotBuilder {
		public IRecipeSlotBuilder add(ItemStack itemStack) {
			ingredients.add(itemStack);
			return this;
		}

		public IRecipeSlotBuilder add(Ingredient ingredient) {
			ingredients.add(ingredient);
			return this;
		}
	}
}

/*
 * Connects the assembler recipes to JEI: it adds a category for them, gives JEI every assembler
 * recipe from the shared recipe lookup, and shows the assembler block's item as the station that
 * crafts them. Recipes and station attach to the category through one recipe type built from the
 * category UID.
 */
package net.mcreator.psychose.init;

import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.psychose.jei_recipes.AssemblerRecipeRecipe;
import net.mcreator.psychose.jei_recipes.AssemblerRecipeRecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Utilities for JEI integration
 */
@JeiPlugin
public class PsychoseModJeiPlugin implements IModPlugin {
	/**
	 * Shared by registerRecipes and registerRecipeCatalysts so both target the category whose UID
	 * it was built from.
	 */
	public static IRecipeType<AssemblerRecipeRecipe> AssemblerRecipe_Type = IRecipeType.create(AssemblerRecipeRecipeCategory.UID, AssemblerRecipeRecipe.class);

	public ResourceLocation getPluginUid() {
		return ResourceLocation.parse("psychose:jei_plugin");
	}

	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new AssemblerRecipeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	public void registerRecipes(IRecipeRegistration registration) {
		// Each holder from byType is unwrapped to its recipe value, since the list holds the
		// recipe objects themselves; an empty result adds no recipes.
		List<AssemblerRecipeRecipe> AssemblerRecipeRecipes = PsychoseModRecipeTypes.recipes.byType(AssemblerRecipeRecipe.Type.INSTANCE).stream().map(RecipeHolder::value)
				.collect(Collectors.toList());
		registration.addRecipes(AssemblerRecipe_Type, AssemblerRecipeRecipes);
	}

	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// asItem() yields the block item registered for ASSEMBLER, and that stack is what JEI
		// shows as the crafting station.
		registration.addCraftingStations(AssemblerRecipe_Type, VanillaTypes.ITEM_STACK, List.of(new ItemStack((PsychoseModBlocks.ASSEMBLER.get()).asItem())));
	}
}

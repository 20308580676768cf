/*
 * Describes assembler recipes to the JEI recipe viewer: it supplies the recipe type, title, icon
 * and a fixed background, and places four input slots and one output slot over that background.
 * JEI reads the size from getWidth and getHeight, calls draw to paint the background, and calls
 * setRecipe once per recipe to fill the slots.
 */
package net.mcreator.psychose.jei_recipes;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeType;

import net.mcreator.psychose.init.PsychoseModBlocks;
import net.mcreator.psychose.init.PsychoseModJeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AssemblerRecipeRecipeCategory implements IRecipeCategory<AssemblerRecipeRecipe> {

	public final static ResourceLocation UID = ResourceLocation.parse("psychose:assembler_recipe");
	public final static ResourceLocation TEXTURE = ResourceLocation.parse("psychose:textures/screens/jei_assembler.png");

	private final IDrawable background;
	private final IDrawable icon;
	private final Minecraft mc = Minecraft.getInstance();

	public AssemblerRecipeRecipeCategory(IGuiHelper helper) {
		// Cuts a 176 by 77 region from the texture's top-left corner; this region also sets the
		// category's width and height.
		this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 77);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(PsychoseModBlocks.ASSEMBLER.get().asItem()));
	}

	@Override
	public IRecipeType<AssemblerRecipeRecipe> getRecipeType() {
		// Must be the same type the plugin uses to register these recipes, or they will not appear
		// in this category.
		return PsychoseModJeiPlugin.AssemblerRecipe_Type;
	}

	@Override
	public Component getTitle() {
		return Component.literal("Assembler Recipe");
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public int getWidth() {
		return background.getWidth();
	}

	@Override
	public int getHeight() {
		return background.getHeight();
	}

	@Override
	public void draw(AssemblerRecipeRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
		// Only the background is drawn; slot contents are drawn by JEI from setRecipe.
		background.draw(guiGraphics);
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, AssemblerRecipeRecipe recipe, IFocusGroup focuses) {
		List<ItemStack> recipeOutputs = recipe.getResultItems();

		// One-slot list starting empty, so a recipe with no results still shows an empty output
		// slot.
		List<ItemStack> actualOutputs = NonNullList.withSize(1, ItemStack.EMPTY);
		for (int i = 0; i < recipeOutputs.size(); i++) {
			actualOutputs.set(i, recipeOutputs.get(i));
		}

		// Needs at least four ingredients; slot coordinates are offsets inside the background
		// image.
		builder.addSlot(RecipeIngredientRole.INPUT, 5, 5).add(recipe.getIngredients().get(0));
		builder.addSlot(RecipeIngredientRole.INPUT, 60, 5).add(recipe.getIngredients().get(1));
		builder.addSlot(RecipeIngredientRole.INPUT, 80, 5).add(recipe.getIngredients().get(2));
		builder.addSlot(RecipeIngredientRole.INPUT, 100, 5).add(recipe.getIngredients().get(3));

		// Only the first result is shown, centred below the inputs.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 52).add(actualOutputs.get(0));
	}
}

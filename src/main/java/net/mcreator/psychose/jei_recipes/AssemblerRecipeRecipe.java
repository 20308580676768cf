package net.mcreator.psychose.jei_recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class AssemblerRecipeRecipe implements Recipe<RecipeInput> {
	private final List<Ingredient> recipeItems;
	private final ItemStack output;

	public AssemblerRecipeRecipe(List<Ingredient> recipeItems, ItemStack output) {
		this.recipeItems = recipeItems;
		this.output = output;
	}

	// the inputs must hold the ingredients in slot order
	@Override
	public boolean matches(RecipeInput input, Level level) {
		if (input.size() < recipeItems.size())
			return false;
		for (int i = 0; i < recipeItems.size(); i++) {
			if (!recipeItems.get(i).test(input.getItem(i)))
				return false;
		}
		return true;
	}

	@Override
	public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		return output.copy();
	}

	public List<Ingredient> getIngredients() {
		return recipeItems;
	}

	public List<ItemStack> getResultItems() {
		return List.of(output.copy());
	}

	@Override
	public RecipeSerializer<? extends Recipe<RecipeInput>> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<? extends Recipe<RecipeInput>> getType() {
		return Type.INSTANCE;
	}

	@Override
	public PlacementInfo placementInfo() {
		return PlacementInfo.NOT_PLACEABLE;
	}

	@Override
	public RecipeBookCategory recipeBookCategory() {
		return RecipeBookCategories.CRAFTING_MISC;
	}

	public static class Type implements RecipeType<AssemblerRecipeRecipe> {
		private Type() {
		}

		public static final Type INSTANCE = new Type();
	}

	public static class Serializer implements RecipeSerializer<AssemblerRecipeRecipe> {
		public static final Serializer INSTANCE = new Serializer();

		// {"type": "psychose:assembler_recipe", "ingredients": ["ns:item" or {"item": "ns:item"}, x4 in slot order], "result": "ns:item" or {"id": "ns:item", "count": n}}
		@Override
		public AssemblerRecipeRecipe fromJson(JsonObject json) {
			List<Ingredient> ingredients = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray("ingredients"))
				ingredients.add(Ingredient.of(item(element)));
			JsonElement result = json.has("result") ? json.get("result") : json.get("output");
			int count = result.isJsonObject() && result.getAsJsonObject().has("count") ? result.getAsJsonObject().get("count").getAsInt() : 1;
			return new AssemblerRecipeRecipe(ingredients, new ItemStack(item(result), count));
		}

		private static Item item(JsonElement element) {
			String id = element.isJsonObject() ? element.getAsJsonObject().get(element.getAsJsonObject().has("id") ? "id" : "item").getAsString() : element.getAsString();
			return BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
		}
	}
}

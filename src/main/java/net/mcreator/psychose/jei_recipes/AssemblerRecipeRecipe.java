/*
 * Recipe type for assembler recipes, matched by position against the first slots of a recipe
 * input, with a fixed result stack. The JSON codec builds instances from an ingredient list and a
 * result. The stream codec carries the same two fields over the network in a fixed order. A single
 * shared Type and Serializer instance identify the recipe to the registries. The recipe book
 * cannot place it.
 */
package net.mcreator.psychose.jei_recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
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
		// An input with fewer slots than ingredients can never match. For example, four
		// ingredients against a three-slot input returns false here before any slot is read.
		if (input.size() < recipeItems.size())
			return false;
		// Ingredient i is tested only against slot i. Slots beyond the ingredient count are never
		// checked, so extra items there do not stop a match. An empty ingredient list matches any
		// input.
		for (int i = 0; i < recipeItems.size(); i++) {
			if (!recipeItems.get(i).test(input.getItem(i)))
				return false;
		}
		return true;
	}

	@Override
	public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		// A copy is returned so that callers who change or consume the result never alter the
		// stored output.
		return output.copy();
	}

	public List<Ingredient> getIngredients() {
		// The stored list itself is returned, and the JSON codec also reads the ingredients
		// through this getter.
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
		// NOT_PLACEABLE tells the recipe book that this recipe cannot be auto-filled into a grid.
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
		// {"type": "psychose:assembler_recipe", "ingredients": ["ns:item", x4 in slot order], "result": {"id": "ns:item", "count": n}}
		private static final MapCodec<AssemblerRecipeRecipe> CODEC = RecordCodecBuilder.mapCodec(builder -> builder.group(Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(AssemblerRecipeRecipe::getIngredients),
				ItemStack.STRICT_CODEC.fieldOf("result").forGetter(recipe -> recipe.output)).apply(builder, AssemblerRecipeRecipe::new));
		/**
		 * The encoder writes the ingredient count as an int, then each ingredient, then the
		 * result. The decoder must read them back in exactly that order. For example, two
		 * ingredients are sent as 2, ingredient 0, ingredient 1, result.
		 */
		private static final StreamCodec<RegistryFriendlyByteBuf, AssemblerRecipeRecipe> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AssemblerRecipeRecipe recipe) -> {
			buffer.writeInt(recipe.recipeItems.size());
			for (Ingredient ingredient : recipe.recipeItems)
				Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, ingredient);
			ItemStack.STREAM_CODEC.encode(buffer, recipe.output);
		}, (RegistryFriendlyByteBuf buffer) -> {
			List<Ingredient> ingredients = new ArrayList<>();
			// The loop counts down from the received count. A count of 0 or less reads no
			// ingredients and leaves the list empty.
			for (int i = buffer.readInt(); i > 0; i--)
				ingredients.add(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer));
			return new AssemblerRecipeRecipe(ingredients, ItemStack.STREAM_CODEC.decode(buffer));
		});

		@Override
		public MapCodec<AssemblerRecipeRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, AssemblerRecipeRecipe> streamCodec() {
			return STREAM_CODEC;
		}
	}
}

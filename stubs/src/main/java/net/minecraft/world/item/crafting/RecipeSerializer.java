// Stand-in for Minecraft 1.21.8 (not the real game): reads a recipe from data pack JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

public interface RecipeSerializer<T extends Recipe<?>> {
	T fromJson(JsonObject json);
}

// Stand-in for NeoForge 21.8 (not the real loader): mods pick the recipe types sent to players.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.Event;

public class OnDatapackSyncEvent extends Event {
	public final Set<RecipeType<?>> recipeTypes = new LinkedHashSet<>();

	public OnDatapackSyncEvent(ServerPlayer player) {
	}

	public void sendRecipes(RecipeType<?>... types) {
		recipeTypes.addAll(List.of(types));
	}
}

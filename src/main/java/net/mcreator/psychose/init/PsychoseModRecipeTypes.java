/*
 * Sets up the single assembler recipe type and serializer, sends those recipes to clients on
 * datapack sync, and keeps on the client the recipe map received from the server. The static
 * recipes field is written only by the client receiver: it is set when recipes arrive and reset to
 * null on logout, so anything reading it must handle null before the first sync and after leaving
 * a world.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.jei_recipes.AssemblerRecipeRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeMap;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RecipesReceivedEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class PsychoseModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "psychose");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "psychose");
	public static RecipeMap recipes = null;

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// The Optional from getModContainerById is unwrapped with get(), so this throws if no
		// container with the psychose id exists.
		IEventBus bus = ModList.get().getModContainerById("psychose").get().getEventBus();
		event.enqueueWork(() -> {
			RECIPE_TYPES.register(bus);
			SERIALIZERS.register(bus);

			RECIPE_TYPES.register("assembler_recipe", () -> AssemblerRecipeRecipe.Type.INSTANCE);
			SERIALIZERS.register("assembler_recipe", () -> AssemblerRecipeRecipe.Serializer.INSTANCE);
		});
	}

	@SubscribeEvent
	public static void syncRecipes(OnDatapackSyncEvent event) {
		// Only recipes of the assembler type are sent, so only that type reaches the client-side
		// recipe map.
		event.sendRecipes(AssemblerRecipeRecipe.Type.INSTANCE);
	}

	@EventBusSubscriber(value = Dist.CLIENT)
	public static class RecipeReceiver {
		@SubscribeEvent
		public static void receiveRecipes(RecipesReceivedEvent event) {
			recipes = event.getRecipeMap();
		}

		@SubscribeEvent
		public static void clearRecipes(ClientPlayerNetworkEvent.LoggingOut event) {
			// Reset on logout so recipes from one server are not reused after joining another.
			recipes = null;
		}
	}
}

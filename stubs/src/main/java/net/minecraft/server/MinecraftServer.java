// Stand-in for Minecraft 1.21.8 (not the real game): the integrated server; reads data packs.
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import com.google.gson.*;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

/**
 * Loads damage types, item tags and recipes from JSON files under data/ on the classpath, both
 * when the server is built and on reload, and keeps the levels. The game loads these from data
 * packs through its resource manager and reports unknown recipe types and missing tag entries as
 * errors. This stub reads the files directly and silently skips such recipes and entries.
 */
public class MinecraftServer {
	private final RecipeManager recipeManager = new RecipeManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	public MinecraftServer() {
		reloadResources();
	}

	public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }
	/**
	 * A level is created for any dimension key the first time it is asked for, whereas the game's
	 * getLevel returns null for a dimension it has not loaded.
	 */
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.computeIfAbsent(dimension, d -> new ServerLevel(this, d)); }
	public RecipeManager getRecipeManager() { return recipeManager; }

	public void tickServer() {
		for (ServerLevel level : List.copyOf(levels.values()))
			level.tick();
	}

	// data/<ns>/damage_type/*.json, data/<ns>/tags/item/*.json (ids or #tags), data/<ns>/recipe/*.json (by their serializer's codec)
	public void reloadResources() {
		MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
		damageTypes.register(ResourceLocation.withDefaultNamespace("player_attack"), new DamageType("player"));
		listJson("damage_type", (id, json) -> damageTypes.register(id, new DamageType(json.get("message_id").getAsString())));
		BuiltInRegistries.REGISTRY.register(Registries.DAMAGE_TYPE.location(), damageTypes);
		Map<ResourceLocation, List<String>> tags = new HashMap<>();
		listJson("tags/item", (id, json) -> json.getAsJsonArray("values").forEach(v -> tags.computeIfAbsent(id, k -> new ArrayList<>()).add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString())));
		BuiltInRegistries.ITEM.tags.clear();
		for (ResourceLocation id : tags.keySet())
			BuiltInRegistries.ITEM.tags.put(ItemTags.create(id), resolveTag(id, tags, new HashSet<>()));
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		listJson("recipe", (id, json) -> {
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(ResourceLocation.parse(json.get("type").getAsString()));
			if (serializer != null)
				recipes.add(new RecipeHolder<Recipe<?>>(ResourceKey.create(Registries.RECIPE, id), serializer.codec().decode((CompoundTag) stored(json))));
		});
		recipeManager.replaceRecipes(recipes);
	}

	// a JSON value in the stored form that codecs read: objects as tags, arrays as lists
	private static Object stored(JsonElement json) {
		if (json.isJsonObject()) {
			CompoundTag tag = new CompoundTag();
			json.getAsJsonObject().entrySet().forEach(e -> tag.put(e.getKey(), stored(e.getValue())));
			return tag;
		}
		if (json.isJsonArray())
			return json.getAsJsonArray().asList().stream().map(MinecraftServer::stored).toList();
		JsonPrimitive value = json.getAsJsonPrimitive();
		return value.isNumber() ? value.getAsNumber() : value.isBoolean() ? value.getAsBoolean() : value.getAsString();
	}

	private static Set<Item> resolveTag(ResourceLocation id, Map<ResourceLocation, List<String>> tags, Set<ResourceLocation> seen) {
		Set<Item> items = new LinkedHashSet<>();
		for (String v : seen.add(id) ? tags.getOrDefault(id, List.of()) : List.<String>of()) {
			if (v.startsWith("#"))
				items.addAll(resolveTag(ResourceLocation.parse(v.substring(1)), tags, seen));
			else if (BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(v)))
				items.add(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(v)));
		}
		return items;
	}

	private static void listJson(String dir, BiConsumer<ResourceLocation, JsonObject> consumer) {
		try {
			for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
				try (Stream<Path> namespaces = Files.list(Paths.get(url.toURI()))) {
					for (Path ns : namespaces.toList()) {
						Path base = ns.resolve(dir);
						if (Files.isDirectory(base))
							try (Stream<Path> files = Files.walk(base)) {
								for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
									String path = base.relativize(file).toString().replace(File.separatorChar, '/');
									try (Reader reader = Files.newBufferedReader(file)) {
										consumer.accept(ResourceLocation.fromNamespaceAndPath(ns.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)), JsonParser.parseReader(reader).getAsJsonObject());
									}
								}
							}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new UncheckedIOException(new IOException("Cannot read data packs", e));
		}
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): an ingredient: the items that fit.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	// an item id, or a list of them
	public static final Codec<Ingredient> CODEC = new Codec<>() {
		public Object encode(Ingredient ingredient) { return ingredient.items.size() == 1 ? ingredient.items.get(0).toString() : ingredient.items.stream().map(Item::toString).toList(); }
		// This codec accepts only item ids or lists of them, whereas the game's codec also reads a
		// #tag.
		public Ingredient decode(Object stored) { return new Ingredient((stored instanceof List<?> ids ? ids : List.of(stored)).stream().map(id -> BuiltInRegistries.ITEM.getValue(ResourceLocation.parse((String) id))).toList()); }
	};
	// its stored form, in a tag
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
		CompoundTag tag = new CompoundTag();
		tag.put("items", CODEC.encode(ingredient));
		buffer.writeNbt(tag);
	}, buffer -> CODEC.decode(buffer.readNbt().get("items")));
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
	public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}

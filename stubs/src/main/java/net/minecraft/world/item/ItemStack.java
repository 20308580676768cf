// Stand-in for Minecraft 1.21.8 (not the real game): a stack of an item with its data components.
package net.minecraft.world.item;

import java.util.*;

import javax.annotation.Nullable;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

/**
 * Holds an item, a count and a map of data components. The codecs here save and load only the
 * custom_data component, under the key "tag", whereas the game's codecs save every component.
 */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	// {id, count, tag: custom data}; the empty stack is an empty tag
	public static final Codec<ItemStack> OPTIONAL_CODEC = new Codec<>() {
		public CompoundTag encode(ItemStack stack) {
			CompoundTag tag = new CompoundTag();
			if (!stack.isEmpty()) {
				tag.putString("id", stack.getItem().toString());
				tag.putInt("count", stack.count);
				stack.components.forEach((type, data) -> tag.put("tag", ((CustomData) data).copyTag()));
			}
			return tag;
		}

		public ItemStack decode(Object stored) {
			CompoundTag c = (CompoundTag) stored;
			// A non-empty tag with no id decodes to an empty stack here, whereas the game's codec
			// requires the id.
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(c.getStringOr("id", "air"))), c.getIntOr("count", 1));
			c.getCompound("tag").ifPresent(d -> stack.set(DataComponents.CUSTOM_DATA, CustomData.of(d)));
			return stack;
		}
	};
	// the stand-in checks no more than the optional codec does
	public static final Codec<ItemStack> STRICT_CODEC = OPTIONAL_CODEC;
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> buffer.writeNbt((CompoundTag) OPTIONAL_CODEC.encode(stack)), buffer -> OPTIONAL_CODEC.decode(buffer.readNbt()));
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int n) { count = n; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public ItemStack copy() { return copyWithCount(count); }
	public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
	public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.isInTag(tag, getItem()); }
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T def) { return components.containsKey(type) ? get(type) : def; }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public void remove(DataComponentType<?> type) { components.remove(type); }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }
	public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
	public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().finishUsingItem(this, level, entity); }
	public void postHurtEnemy(LivingEntity target, LivingEntity attacker) { getItem().postHurtEnemy(this, target, attacker); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && (a.isEmpty() || a.components.equals(b.components)); }
	public static boolean matches(ItemStack a, ItemStack b) { return a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }
	public String toString() { return getCount() + " " + getItem(); }

	public ItemStack split(int n) {
		int k = Math.min(n, getCount());
		ItemStack part = copyWithCount(k);
		shrink(k);
		return part;
	}

	public ItemStack copyWithCount(int n) {
		if (isEmpty())
			return EMPTY;
		ItemStack c = new ItemStack(item, n);
		c.components.putAll(components);
		return c;
	}

	// the lines the item adds under its name
	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		getItem().appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
		return lines;
	}

	public void inventoryTick(Level level, Entity entity, @Nullable EquipmentSlot slot) {
		if (level instanceof ServerLevel serverLevel)
			getItem().inventoryTick(this, serverLevel, entity, slot);
	}

	public boolean hurtEnemy(LivingEntity target, LivingEntity attacker) {
		getItem().hurtEnemy(this, target, attacker);
		return true;
	}
}

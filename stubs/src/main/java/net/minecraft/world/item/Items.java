// Stand-in for Minecraft 1.21.8 (not the real game): the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace("air"), new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item MACE = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace("mace"), new Item(new Item.Properties().stacksTo(1)));
}

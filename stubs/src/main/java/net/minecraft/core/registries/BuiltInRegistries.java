// Stand-in for Minecraft 1.21.8 (not the real game): the registries; REGISTRY holds them all.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	/**
	 * A plain registry here, so an unknown id gives null, unlike Minecraft's defaulted item
	 * registry, which returns air.
	 */
	public static final MappedRegistry<Item> ITEM = make(Registries.ITEM);
	public static final MappedRegistry<Block> BLOCK = make(Registries.BLOCK);
	public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
	public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
	public static final MappedRegistry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
	public static final MappedRegistry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT);
	public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE);
	public static final MappedRegistry<MenuType<?>> MENU = make(Registries.MENU);
	public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB);
	public static final MappedRegistry<RecipeType<?>> RECIPE_TYPE = make(Registries.RECIPE_TYPE);
	public static final MappedRegistry<RecipeSerializer<?>> RECIPE_SERIALIZER = make(Registries.RECIPE_SERIALIZER);

	static {
		// Loading this class registers vanilla content at once, unlike Minecraft, which fills and
		// freezes its built-in registries in a separate bootstrap step.
		for (String c : new String[]{"world.level.block.Blocks", "world.item.Items", "world.effect.MobEffects", "core.particles.ParticleTypes", "world.entity.EntityType"}) {
			try {
				Class.forName("net.minecraft." + c);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static <T> MappedRegistry<T> make(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		REGISTRY.register(key.location(), registry);
		return registry;
	}
}

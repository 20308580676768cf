/*
 * Boots the game and checks that loading put the expected number of psychose entries into each
 * registry. It also looks up a few named entries: one sound, the player-variables attachment, the
 * assembler recipe type and serializer, and five key mappings. The counts are exact, so adding or
 * removing any block, item, entity, sound or other entry fails this test until its number is
 * updated.
 */
package net.mcreator.psychose;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.Host;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class LoadTest {
	/**
	 * Counts only keys whose full id starts with "psychose:". For example "psychose:chrome" counts
	 * and "minecraft:stone" does not.
	 */
	private static long count(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.toString().startsWith("psychose:")).count();
	}

	@Test
	void loadingRegistersEverything() {
		// Every assertion below reads state that exists only after this call, so it comes first.
		Host.boot();
		assertEquals(6, count(BuiltInRegistries.BLOCK));
		assertEquals(64, count(BuiltInRegistries.ITEM));
		assertEquals(8, count(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(3, count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(23, count(BuiltInRegistries.SOUND_EVENT));
		assertNotNull(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:berserk_start")));
		assertEquals(3, count(BuiltInRegistries.MOB_EFFECT));
		assertEquals(3, count(BuiltInRegistries.PARTICLE_TYPE));
		assertEquals(5, count(BuiltInRegistries.MENU));
		assertEquals(3, count(BuiltInRegistries.CREATIVE_MODE_TAB));
		assertTrue(NeoForgeRegistries.ATTACHMENT_TYPES.containsKey(ResourceLocation.parse("psychose:player_variables")));
		assertTrue(BuiltInRegistries.RECIPE_TYPE.containsKey(ResourceLocation.parse("psychose:assembler_recipe")));
		assertTrue(BuiltInRegistries.RECIPE_SERIALIZER.containsKey(ResourceLocation.parse("psychose:assembler_recipe")));
		// Each suffix is matched as the full name "key.psychose." plus the suffix against the
		// client's key mappings. The suffix is the failure message, so a failure names the missing
		// mapping.
		for (String key : new String[]{"operating_system_ability", "legs_ability", "circulatory_1", "nervous_system_ability", "upload_quickhack"})
			assertTrue(Arrays.stream(Minecraft.getInstance().options.keyMappings).map(KeyMapping::getName).anyMatch(("key.psychose." + key)::equals), key);
	}
}

/*
 * Client-only hook that, on each player render, stores the player entity in the render state under
 * LIVING_ENTITY, so later layers or models that get only the PlayerRenderState can still reach the
 * entity.
 */
package net.mcreator.psychose.init;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterRenderStateModifiersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PsychoseModRenderStateModifiers {
	/**
	 * Readers must use this same key instance, named psychose:living_entity, to fetch the stored
	 * entity back from the render state.
	 */
	public static final ContextKey<LivingEntity> LIVING_ENTITY = new ContextKey<>(ResourceLocation.fromNamespaceAndPath("psychose", "living_entity"));

	@SubscribeEvent
	public static void registerRenderStateModifiers(RegisterRenderStateModifiersEvent event) {
		// Registered for PlayerRenderer only, so other mobs' render states never carry this key.
		event.registerEntityModifier(PlayerRenderer.class, (AbstractClientPlayer entity, PlayerRenderState state) -> state.setRenderData(LIVING_ENTITY, entity));
	}
}

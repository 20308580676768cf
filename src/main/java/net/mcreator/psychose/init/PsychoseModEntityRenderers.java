/*
 * On the client only, pairs each of the mod's entity types with a renderer factory when the
 * renderer registration event fires. Each entity type is read through its deferred holder at that
 * moment, so the event has to arrive after those types are registered.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.client.renderer.BlackwakeSwordsmanRenderer;
import net.mcreator.psychose.client.renderer.DroneRenderer;
import net.mcreator.psychose.client.renderer.HerobrineRenderer;
import net.mcreator.psychose.client.renderer.NomadOutlawRenderer;
import net.mcreator.psychose.client.renderer.SandyDecoyRenderer;
import net.mcreator.psychose.client.renderer.TSSRenderer;
import net.mcreator.psychose.client.renderer.TeknikNinjaRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Limiting the subscriber to the client side keeps the renderer classes, which use client-only
 * code, from being loaded on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class PsychoseModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(PsychoseModEntities.SANDY_DECOY.get(), SandyDecoyRenderer::new);
		event.registerEntityRenderer(PsychoseModEntities.BLACKWAKE_SWORDSMAN.get(), BlackwakeSwordsmanRenderer::new);
		event.registerEntityRenderer(PsychoseModEntities.HEROBRINE.get(), HerobrineRenderer::new);
		event.registerEntityRenderer(PsychoseModEntities.TEKNIK_NINJA.get(), TeknikNinjaRenderer::new);
		event.registerEntityRenderer(PsychoseModEntities.TSS.get(), TSSRenderer::new);
		event.registerEntityRenderer(PsychoseModEntities.DRONE.get(), DroneRenderer::new);
		// Draws the bullet as a flat item sprite, which needs an entity type that can supply the
		// item to show.
		event.registerEntityRenderer(PsychoseModEntities.BULLET_P.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PsychoseModEntities.NOMAD_OUTLAW.get(), NomadOutlawRenderer::new);
	}
}

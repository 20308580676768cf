// Stand-in for Minecraft 1.21.8 (not the real game): holds a renderer per entity type and the player renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.neoforged.neoforge.client.event.RenderArmEvent;
import net.neoforged.neoforge.common.NeoForge;

public class EntityRenderDispatcher {
	private Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
	private PlayerRenderer playerRenderer;

	// host-only: bake every renderer from the registered providers and the given layers (as a resource reload does); returns the context for AddLayers
	public EntityRendererProvider.Context reload(EntityModelSet models) {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, models);
		renderers = EntityRenderers.createEntityRenderers(context);
		playerRenderer = new PlayerRenderer(context, false);
		return context;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) {
		// Every player gets this one non-slim renderer, while Minecraft picks the slim or wide
		// renderer by the player's skin model.
		if (entity instanceof AbstractClientPlayer)
			return (EntityRenderer<? super T, ?>) (EntityRenderer<?, ?>) playerRenderer;
		return (EntityRenderer<? super T, ?>) renderers.get(entity.getType());
	}

	// host-only: extract the entity's render state through its renderer and render it into the buffers
	@SuppressWarnings("unchecked")
	public void render(Entity entity, PoseStack poseStack, MultiBufferSource bufferSource) {
		EntityRenderer<Entity, EntityRenderState> renderer = (EntityRenderer<Entity, EntityRenderState>) getRenderer(entity);
		if (renderer != null)
			renderer.render(renderer.createRenderState(entity, 0.0F), poseStack, bufferSource, LightTexture.FULL_BRIGHT);
	}

	// host-only: the first-person arm, as the item-in-hand renderer draws it (NeoForge's RenderArmEvent first)
	public void renderArm(AbstractClientPlayer player, HumanoidArm arm, PoseStack poseStack, MultiBufferSource bufferSource) {
		if (NeoForge.EVENT_BUS.post(new RenderArmEvent(poseStack, bufferSource, LightTexture.FULL_BRIGHT, player, arm)).isCanceled())
			return;
		if (arm == HumanoidArm.RIGHT)
			playerRenderer.renderRightHand(poseStack, bufferSource, LightTexture.FULL_BRIGHT, playerRenderer.getTextureLocation(null), true);
		else
			playerRenderer.renderLeftHand(poseStack, bufferSource, LightTexture.FULL_BRIGHT, playerRenderer.getTextureLocation(null), true);
	}
}

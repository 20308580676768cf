/*
 * Renders the decoy with its model and adds a translucent layer that draws the model again with a
 * second texture. It has no animated model: extractRenderState only stores the entity, which
 * getTextureLocation reads to choose the main texture.
 */
package net.mcreator.psychose.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.psychose.client.model.Modeldecoy;
import net.mcreator.psychose.entity.SandyDecoyEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SandyDecoyRenderer extends MobRenderer<SandyDecoyEntity, LivingEntityRenderState, Modeldecoy> {
	/**
	 * Holds the last extracted decoy; the renderer is shared by all decoys.
	 */
	private SandyDecoyEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("psychose:textures/entities/cool.png");

	public SandyDecoyRenderer(EntityRendererProvider.Context context) {
		// The model is used as is, with no keyframe animations, and casts a shadow of radius 0.5.
		super(context, new Modeldecoy(context.bakeLayer(Modeldecoy.LAYER_LOCATION)), 0.5f);
		// This layer draws the model again with dcoy_texture.png as entityTranslucent, so its
		// partial alpha blends over the base pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldecoy>(this) {
			ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("psychose:textures/entities/dcoy_texture.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityTranslucent(LAYER_TEXTURE));
				// NO_OVERLAY keeps the hurt tint off this translucent pass.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SandyDecoyEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A getTexture value other than cool gives psychose:textures/entities/<name>.png; before
		// any entity is stored, cool.png is returned.
		if (this.entity != null && this.entity.getTexture() != "cool")
			return ResourceLocation.parse("psychose:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}
}

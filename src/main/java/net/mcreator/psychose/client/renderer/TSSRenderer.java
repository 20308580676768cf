/*
 * Renders the TSS mob with a reaper model whose keyframe animations are driven by the entity's
 * five animation states. extractRenderState runs first each frame and hands the entity to both the
 * renderer and the model, so getTextureLocation and setupAnim read whichever entity was extracted
 * last. After the base model is drawn, two layers redraw the same posed model: one with a fixed
 * texture and one with a glow map in an emissive render type.
 */
package net.mcreator.psychose.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.psychose.client.model.ModelReaper;
import net.mcreator.psychose.client.model.animations.ReaperAnimation;
import net.mcreator.psychose.entity.TSSEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class TSSRenderer extends MobRenderer<TSSEntity, LivingEntityRenderState, ModelReaper> {
	/**
	 * Entity from the most recent extractRenderState call, read by getTextureLocation; null until
	 * the first extraction.
	 */
	private TSSEntity entity = null;

	public TSSRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelReaper.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<LivingEntityRenderState, ModelReaper>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("psychose:textures/entities/303_texture.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float yRot, float xRot) {
				// Cutout without culling drops transparent texels and keeps back faces visible;
				// NO_OVERLAY means this pass never shows the red hurt tint.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		addLayer(new RenderLayer<LivingEntityRenderState, ModelReaper>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("psychose:textures/entities/303_glowmap.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float yRot, float xRot) {
				// The eyes render type draws the glow map at full brightness whatever packedLight
				// is; the overlay comes from the state with a white-flash amount of 0.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entityRenderState, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TSSEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Kept here because getTextureLocation only receives the render state, which holds no
		// reference to the entity.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The entity's texture name maps to a file under textures/entities, so a name "x" gives
		// psychose:textures/entities/x.png; with no extracted entity the default texture is used.
		if (this.entity != null && this.entity.getTexture() != "303_texture") {
			return ResourceLocation.parse("psychose:textures/entities/" + this.entity.getTexture() + ".png");
		} else {
			return entityTexture;
		}
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("psychose:textures/entities/303_texture.png");

	/**
	 * Reaper model that layers baked keyframe animations from ReaperAnimation onto its parts
	 * before running its own pose setup.
	 */
	private static final class AnimatedModel extends ModelReaper {
		private TSSEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation swingAnimation;
		private final KeyframeAnimation smashAnimation;
		private final KeyframeAnimation summonDronesAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			idleAnimation = safeBake(ReaperAnimation.Idle);
			walkAnimation = safeBake(ReaperAnimation.Walk);
			swingAnimation = safeBake(ReaperAnimation.Swing);
			smashAnimation = safeBake(ReaperAnimation.Smash);
			summonDronesAnimation = safeBake(ReaperAnimation.Summondrones);
		}

		/**
		 * Baking binds the definition's bone names to parts under root; if that throws
		 * IllegalArgumentException, an empty, zero-length, non-looping definition is baked
		 * instead, so construction still succeeds and that animation simply moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(TSSEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset first because each apply call adds its offsets to the current
			// pose, so without this, rotations from earlier frames would pile up.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			// Each animation plays only while its matching state on the entity is started, timed
			// by ageInTicks; the walk runs at 1.2 times speed, so 10 ticks of state time sample
			// the keyframes at tick 12.
			this.walkAnimation.apply(entity.animationState1, state.ageInTicks, 1.2f);
			this.swingAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			this.smashAnimation.apply(entity.animationState3, state.ageInTicks, 1f);
			this.summonDronesAnimation.apply(entity.animationState4, state.ageInTicks, 1f);
			// Base setup runs last, on top of the animated pose.
			super.setupAnim(state);
		}
	}
}

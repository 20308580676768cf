/*
 * Renders the drone with its own model, plays its flying and shooting keyframe animations, and
 * adds a glow pass. The drone texture is drawn twice: once through the main renderer path and once
 * more by a cutout layer with no face culling. A glowmap is then drawn under the eyes render type.
 * extractRenderState stores the entity on the renderer and on the animated model, and setupAnim
 * and getTextureLocation read it later in the same frame. The entity's getTexture value can swap
 * the main texture file.
 */
package net.mcreator.psychose.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.psychose.client.model.Modeldrone;
import net.mcreator.psychose.client.model.animations.droneAnimation;
import net.mcreator.psychose.entity.DroneEntity;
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

public class DroneRenderer extends MobRenderer<DroneEntity, LivingEntityRenderState, Modeldrone> {
	/**
	 * Holds the entity from the latest extraction; the renderer is shared, so this is the last
	 * drone extracted.
	 */
	private DroneEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("psychose:textures/entities/drone_texture.png");

	public DroneRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5.
		super(context, new AnimatedModel(context.bakeLayer(Modeldrone.LAYER_LOCATION)), 0.5f);
		// This layer redraws the model with drone_texture.png as cutout with no face culling, so
		// back faces show and transparent pixels are discarded.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldrone>(this) {
			ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("psychose:textures/entities/drone_texture.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				// NO_OVERLAY means this pass gets no hurt tint.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		// The glow layer uses the eyes render type, so the glowmap is drawn bright regardless of
		// light level.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldrone>(this) {
			ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("psychose:textures/entities/drone_glowmap.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// The overlay here comes from the render state, so unlike the layer above, this
				// pass shows the hurt tint.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DroneEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Only the animated model takes an entity; the pattern check skips any other model type.
		if (model instanceof AnimatedModel _am)
			_am.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A getTexture value other than the default name gives
		// psychose:textures/entities/<name>.png; without a stored entity the default path is
		// returned.
		if (this.entity != null && this.entity.getTexture() != "drone_texture")
			return ResourceLocation.parse("psychose:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}

	private static final class AnimatedModel extends Modeldrone {
		private DroneEntity entity = null;
		/**
		 * Both animations are baked against this.root, which super(root) set before these
		 * initializers run.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(droneAnimation.Flying);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(droneAnimation.Shoot);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * An IllegalArgumentException from baking is replaced by an empty zero-length animation,
		 * so construction continues and that animation has no effect.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException _iae) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(DroneEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset to its default pose first, so keyframe offsets from the previous
			// frame do not build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Flying is applied before Shoot; both run at speed 1 by ageInTicks, and where they
			// move the same part the later one adds on top.
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			// The base model's setup runs after the keyframes and can further adjust the animated
			// pose.
			super.setupAnim(state);
		}
	}
}

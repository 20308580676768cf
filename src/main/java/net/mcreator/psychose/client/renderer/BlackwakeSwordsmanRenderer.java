/*
 * Renders the swordsman on the player model with an armor layer and an emissive glow layer, and
 * plays its idle and walk keyframe animations from the entity's animation states. On each frame,
 * extractRenderState stores the entity on the renderer and hands it to the animated model.
 * setupAnim and getTextureLocation then read that stored entity, so both rely on extraction having
 * run first. The entity's getTexture value can redirect the main texture to another file in the
 * same folder.
 */
package net.mcreator.psychose.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.psychose.client.model.animations.blackwake_swordsmanAnimation;
import net.mcreator.psychose.entity.BlackwakeSwordsmanEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.ResourceLocation;

public class BlackwakeSwordsmanRenderer extends HumanoidMobRenderer<BlackwakeSwordsmanEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	/**
	 * Holds the entity from the most recent extractRenderState call; one renderer serves every
	 * swordsman, so this is whichever was extracted last.
	 */
	private BlackwakeSwordsmanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("psychose:textures/entities/blackwake_swordsman.png");

	public BlackwakeSwordsmanRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5.
		super(context, new AnimatedModel(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
		// The armor layer draws worn equipment with the inner and outer player armor models.
		this.addLayer(new HumanoidArmorLayer(this, new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)), new HumanoidModel(context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)),
				context.getEquipmentRenderer()));
		// The glow layer draws the parent model a second time with the glowmap under the eyes
		// render type, so those pixels stay lit in darkness.
		this.addLayer(new RenderLayer<HumanoidRenderState, HumanoidModel<HumanoidRenderState>>(this) {
			ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("psychose:textures/entities/blackwake_glowmap.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, HumanoidRenderState state, float yRot, float xRot) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// The overlay coordinates come from the render state, so the hurt tint also shows
				// on the glow pass.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
			}
		});
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public void extractRenderState(BlackwakeSwordsmanEntity entity, HumanoidRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Only the animated model takes an entity; the pattern check skips the call for any other
		// model type.
		if (model instanceof AnimatedModel _am)
			_am.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(HumanoidRenderState state) {
		// When getTexture returns a different name, the path becomes
		// psychose:textures/entities/<name>.png; otherwise, or before any entity is stored, the
		// default texture is used.
		if (this.entity != null && this.entity.getTexture() != "blackwake_swordsman")
			return ResourceLocation.parse("psychose:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}

	private static final class AnimatedModel extends HumanoidModel<HumanoidRenderState> {
		private BlackwakeSwordsmanEntity entity = null;
		/**
		 * Field initializers run after super(root), so this.root is already set when the
		 * animations are baked against it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(blackwake_swordsmanAnimation.Idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(blackwake_swordsmanAnimation.Walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty, zero-length, non-looping animation
		 * is baked in its place; the model is still built and that animation just moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException _iae) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(BlackwakeSwordsmanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(HumanoidRenderState state) {
			// The standard humanoid pose is set first and the keyframes are applied on top of it
			// at speed 1, timed by ageInTicks.
			super.setupAnim(state);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
		}
	}
}

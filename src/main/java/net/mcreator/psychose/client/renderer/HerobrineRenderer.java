/*
 * Renders Herobrine with its own model plus an emissive glowmap layer. It drives five keyframe
 * animations (idle, walk, swing, bolt and a combo) from five animation states on the entity.
 * extractRenderState stores the current entity on the renderer and on the animated model.
 * setupAnim reads the animation states from that entity, and getTextureLocation reads its texture
 * name. All poses are reset before the animations are layered, so each frame starts from the
 * model's default pose.
 */
package net.mcreator.psychose.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.psychose.client.model.Modelherobrine;
import net.mcreator.psychose.client.model.animations.herobrineAnimation;
import net.mcreator.psychose.entity.HerobrineEntity;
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
import net.minecraft.resources.ResourceLocation;

public class HerobrineRenderer extends MobRenderer<HerobrineEntity, LivingEntityRenderState, Modelherobrine> {
	/**
	 * Holds the most recently extracted entity; one renderer draws every Herobrine, so this is the
	 * last one extracted.
	 */
	private HerobrineEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("psychose:textures/entities/herobrine_texture.png");

	public HerobrineRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5.
		super(context, new AnimatedModel(context.bakeLayer(Modelherobrine.LAYER_LOCATION)), 0.5f);
		// This layer draws the model again with glowmap_herobrine.png as eyes, so those pixels
		// appear lit in darkness.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelherobrine>(this) {
			ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("psychose:textures/entities/glowmap_herobrine.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// The overlay follows the render state, so the hurt tint applies to the glow too.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HerobrineEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Only the animated model accepts the entity; the pattern check guards the call.
		if (model instanceof AnimatedModel _am)
			_am.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// A texture name other than herobrine_texture resolves to
		// psychose:textures/entities/<name>.png; with no stored entity the default is returned.
		if (this.entity != null && this.entity.getTexture() != "herobrine_texture")
			return ResourceLocation.parse("psychose:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelherobrine {
		private HerobrineEntity entity = null;
		/**
		 * The five animations are baked at construction against this.root, which is already set by
		 * super(root).
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(herobrineAnimation.Idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(herobrineAnimation.Walk);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(herobrineAnimation.swing);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(herobrineAnimation.Bolt);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(herobrineAnimation.Combo1);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * When baking throws IllegalArgumentException, an empty, zero-length, non-looping
		 * animation stands in, so the model is still built and that animation moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException _iae) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(HerobrineEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first keeps the previous frame's keyframe offsets from carrying
			// over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation is applied in order 0 to 4 at speed 1 by ageInTicks; where several
			// touch the same part, their offsets are added together.
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1f);
			// The base model's setup runs last, after the keyframes, and can adjust the pose
			// further.
			super.setupAnim(state);
		}
	}
}

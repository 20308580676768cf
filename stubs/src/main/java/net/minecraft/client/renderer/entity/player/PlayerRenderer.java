// Stand-in for Minecraft 1.21.8 (not the real game): renders players; NeoForge's RenderPlayerEvent.Pre is posted first.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.common.NeoForge;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerRenderState, PlayerModel> {
	private static final ResourceLocation SKIN = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/player/wide/steve.png");

	/**
	 * Adds no layers here, unlike Minecraft's player renderer, which attaches armor, held item,
	 * cape and other layers in its constructor.
	 */
	public PlayerRenderer(EntityRendererProvider.Context context, boolean useSlimModel) {
		super(context, new PlayerModel(context.bakeLayer(ModelLayers.PLAYER), useSlimModel), 0.5F);
	}

	public PlayerRenderState createRenderState() {
		return new PlayerRenderState();
	}

	public void extractRenderState(AbstractClientPlayer player, PlayerRenderState state, float partialTick) {
		super.extractRenderState(player, state, partialTick);
		state.id = player.getId();
	}

	/**
	 * Always Steve's wide skin in this stub, unlike Minecraft, which returns the player's own skin
	 * texture from the state.
	 */
	public ResourceLocation getTextureLocation(PlayerRenderState state) {
		return SKIN;
	}

	public void render(PlayerRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		if (NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(state, this, poseStack, bufferSource, packedLight)).isCanceled())
			return;
		super.render(state, poseStack, bufferSource, packedLight);
	}

	public void renderRightHand(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ResourceLocation skinTexture, boolean sleeveVisible) {
		renderHand(poseStack, bufferSource, packedLight, skinTexture, model.rightArm, model.rightSleeve, sleeveVisible);
	}

	public void renderLeftHand(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ResourceLocation skinTexture, boolean sleeveVisible) {
		renderHand(poseStack, bufferSource, packedLight, skinTexture, model.leftArm, model.leftSleeve, sleeveVisible);
	}

	private void renderHand(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ResourceLocation skinTexture, ModelPart arm, ModelPart sleeve, boolean sleeveVisible) {
		model.resetPose();
		sleeve.visible = sleeveVisible;
		arm.render(poseStack, bufferSource.getBuffer(RenderType.entityTranslucent(skinTexture)), packedLight, OverlayTexture.NO_OVERLAY);
	}
}

/*
 * Draws extra cyberware arm overlays on the client whenever the game renders a first-person arm.
 * The subscriber gets the local player's renderer model and hands it to the private execute. That
 * method checks cyberware slots in the player's attached data. Each match renders its custom
 * model's arm, posed like the player's arm, into the event's buffers. The checks are independent,
 * so several overlays can stack.
 */
package net.mcreator.psychose.procedures;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.psychose.init.PsychoseModHumanoidModels;
import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderArmEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SilverhandHandProcedure {
	@SubscribeEvent
	public static void onArmRendered(RenderArmEvent event) {
		Minecraft mc = Minecraft.getInstance();
		// The cast assumes the local player's renderer is a PlayerRenderer; its model supplies the
		// arm pose the overlays copy.
		PlayerRenderer renderer = (PlayerRenderer) mc.getEntityRenderDispatcher().getRenderer(mc.player);
		// The event is passed as both the generic event and the arm event; the public overload
		// passes null for the generic one instead.
		execute(event, event, mc.player, renderer.getModel(), event.getPoseStack());
	}

	public static void execute(RenderArmEvent armRenderEvent, Entity entity, EntityModel entityModel, PoseStack poseStack) {
		execute(null, armRenderEvent, entity, entityModel, poseStack);
	}

	private static void execute(@Nullable Event event, RenderArmEvent armRenderEvent, Entity entity, EntityModel entityModel, PoseStack poseStack) {
		// If any argument is missing, no overlay is drawn, rather than only some of them.
		if (armRenderEvent == null || entity == null || entityModel == null || poseStack == null)
			return;
		// This check and the two below are independent, so a player matching several gets them
		// drawn one after another in this order.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_5.getItem() == PsychoseModItems.SILVERHAND_MK_1.get()) {
			ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/silverhand_texture.png");
			PlayerModel humanoidModel = PsychoseModHumanoidModels.SILVERHAND;
			PlayerModel templatePart = (PlayerModel) entityModel;
			boolean isLeft = armRenderEvent.getArm() == HumanoidArm.LEFT;
			{
				// Only the arm being rendered is changed; the other arm of the shared overlay
				// model keeps its state.
				ModelPart part = (isLeft ? humanoidModel.leftArm : humanoidModel.rightArm);
				// skipDraw is saved here and restored after drawing, so the shared model part is
				// left as it was found.
				boolean oldValue = part.skipDraw;
				// Both parts are reset before the copy so pose changes left by earlier frames or
				// other renders do not carry into the overlay.
				part.resetPose();
				if (isLeft) {
					templatePart.leftArm.resetPose();
					part.copyFrom(templatePart.leftArm);
				} else {
					templatePart.rightArm.resetPose();
					part.copyFrom(templatePart.rightArm);
				}
				part.skipDraw = false;
				// After the copy come fixed offsets: 0.1 rad of roll, a tiny -0.005 rad pitch and
				// the pivot moved to y=2, the same for every overlay.
				part.zRot = (float) 0.1;
				part.xRot = (float) -0.005;
				part.y = 2;
				// The part is drawn with the event's packed light and no overlay tint;
				// armorCutoutNoCull keeps back faces visible.
				part.render(poseStack, armRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)),
						armRenderEvent.getPackedLight(), OverlayTexture.NO_OVERLAY);
				part.skipDraw = oldValue;
			}
		}
		// The adornment is drawn if it sits in cyberware_10, cyberware_11 or cyberware_12; several
		// matches still draw it only once.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_10.getItem() == PsychoseModItems.SLATESKIN_ADORNEMENT_MK_1.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_11.getItem() == PsychoseModItems.SLATESKIN_ADORNEMENT_MK_1.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_12.getItem() == PsychoseModItems.SLATESKIN_ADORNEMENT_MK_1.get()) {
			ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/adornement_texture.png");
			PlayerModel humanoidModel = PsychoseModHumanoidModels.ADORNEMENT;
			PlayerModel templatePart = (PlayerModel) entityModel;
			boolean isLeft = armRenderEvent.getArm() == HumanoidArm.LEFT;
			{
				ModelPart part = (isLeft ? humanoidModel.leftArm : humanoidModel.rightArm);
				boolean oldValue = part.skipDraw;
				part.resetPose();
				if (isLeft) {
					templatePart.leftArm.resetPose();
					part.copyFrom(templatePart.leftArm);
				} else {
					templatePart.rightArm.resetPose();
					part.copyFrom(templatePart.rightArm);
				}
				part.skipDraw = false;
				part.zRot = (float) 0.1;
				part.xRot = (float) -0.005;
				part.y = 2;
				// Unlike the other two overlays, this one uses entityCutout, which culls back
				// faces.
				part.render(poseStack, armRenderEvent.getMultiBufferSource().getBuffer(RenderType.entityCutout(texture)),
						armRenderEvent.getPackedLight(), OverlayTexture.NO_OVERLAY);
				part.skipDraw = oldValue;
			}
		}
		// The berserk overlay, taken from cyberware_4, follows the same steps as the first block.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem() == PsychoseModItems.BERSERKI.get()) {
			ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/berserk_texture.png");
			PlayerModel humanoidModel = PsychoseModHumanoidModels.BERSERK;
			PlayerModel templatePart = (PlayerModel) entityModel;
			boolean isLeft = armRenderEvent.getArm() == HumanoidArm.LEFT;
			{
				ModelPart part = (isLeft ? humanoidModel.leftArm : humanoidModel.rightArm);
				boolean oldValue = part.skipDraw;
				part.resetPose();
				if (isLeft) {
					templatePart.leftArm.resetPose();
					part.copyFrom(templatePart.leftArm);
				} else {
					templatePart.rightArm.resetPose();
					part.copyFrom(templatePart.rightArm);
				}
				part.skipDraw = false;
				part.zRot = (float) 0.1;
				part.xRot = (float) -0.005;
				part.y = 2;
				part.render(poseStack, armRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)),
						armRenderEvent.getPackedLight(), OverlayTexture.NO_OVERLAY);
				part.skipDraw = oldValue;
			}
		}
	}
}

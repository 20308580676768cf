/*
 * Draws extra cyberware models over a player each time the client renders one, just before the
 * vanilla player model. The event handler takes the entity attached to the render state and passes
 * it to execute. Execute checks the player's cyberware slots and calls renderHumanoid once for
 * each matching item, so several overlays can stack in one frame. Each renderHumanoid call grows
 * the model slightly with offsetScale, draws it, then shrinks it back, so the shared model objects
 * stay unchanged between calls. Cape Runnables queued in capes run and are cleared inside the
 * first renderHumanoid call of a frame.
 */
package net.mcreator.psychose.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import net.mcreator.psychose.init.PsychoseModHumanoidModels;
import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.init.PsychoseModRenderStateModifiers;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

import org.joml.Vector3f;

@EventBusSubscriber(Dist.CLIENT)
public class HasSilverhandDisplayProcedure {
	@SubscribeEvent
	public static void onPlayerRendered(RenderPlayerEvent.Pre event) {
		// The entity comes from render data attached by the mod's render state modifier; if none
		// is attached, execute sees null and draws nothing.
		Entity entity = event.getRenderState().getRenderData(PsychoseModRenderStateModifiers.LIVING_ENTITY);
		execute(event, entity, event);
	}

	/**
	 * Runnables queued to draw capes; renderHumanoid runs and empties the queue, so each one runs
	 * at most once. The concurrent queue lets entries be added while another thread iterates or
	 * clears it.
	 */
	public static Collection<Runnable> capes = new ConcurrentLinkedQueue<>();

	/**
	 * Adds offset to the scale of every head, body, limb and outer-layer part, and moves head and
	 * hat by 0.05 whose sign follows offset.x. Calling it with offset and then with the negated
	 * offset cancels out: with 0.015 the head rises 0.05, and with -0.015 it drops 0.05 again.
	 */
	public static void offsetScale(PlayerModel model, Vector3f offset) {
		model.head.offsetScale(offset);
		model.head.y += offset.x() > 0 ? 0.05 : -0.05;
		model.body.offsetScale(offset);
		model.leftArm.offsetScale(offset);
		model.rightArm.offsetScale(offset);
		model.leftLeg.offsetScale(offset);
		model.rightLeg.offsetScale(offset);
		model.hat.offsetScale(offset);
		model.hat.y += offset.x() > 0 ? 0.05 : -0.05;
		model.jacket.offsetScale(offset);
		model.leftSleeve.offsetScale(offset);
		model.rightSleeve.offsetScale(offset);
		model.leftPants.offsetScale(offset);
		model.rightPants.offsetScale(offset);
	}

	/**
	 * Poses the given model from the player's render state and draws it into vertexConsumer, all
	 * inside its own pose push and pop so the caller's matrix is left as it was.
	 */
	public static void renderHumanoid(RenderPlayerEvent playerRenderEvent, PlayerModel model, VertexConsumer vertexConsumer, PlayerRenderState state) {
		PoseStack poseStack = playerRenderEvent.getPoseStack();
		poseStack.pushPose();
		// Animation values are read from and written back to the entity's persistent data, so
		// setupAnim may change them.
		final CompoundTag playerData = state.getRenderData(PsychoseModRenderStateModifiers.LIVING_ENTITY).getPersistentData();
		// remember the previous animation progress
		float oldAnimationProgress = 0f;
		float oldAgeInTicks = 0f;
		// Values are captured only when a progress entry exists; otherwise both old values stay 0
		// and the second setupAnim branch below cannot fire.
		if (playerData.contains("PlayerAnimationProgress")) {
			oldAnimationProgress = playerData.getFloatOr("PlayerAnimationProgress", 0);
			oldAgeInTicks = playerData.getFloatOr("LastTickTime", 0);
		}
		model.setupAnim(state);
		// If progress is still above 0 after setupAnim, the values captured before it are written
		// back, undoing its change to them. If progress is missing or 0 but was above 0 before,
		// the model is set up a second time.
		if (playerData.contains("PlayerAnimationProgress") && playerData.getFloatOr("PlayerAnimationProgress", 0) > 0f) {
			// restore the stored animation values after setting up the model
			playerData.putFloat("PlayerAnimationProgress", oldAnimationProgress);
			playerData.putFloat("LastTickTime", oldAgeInTicks);
		} else if (oldAnimationProgress > 0f) {
			model.setupAnim(state);
		}
		playerRenderEvent.getRenderer().setupRotations(state, poseStack, state.bodyRot, 0);
		// The negative X and Y factors mirror the model into the renderer's orientation, and 0.938
		// shrinks it; the translate then moves it down into place.
		poseStack.scale(-0.938F, -0.938F, 0.938F);
		poseStack.translate(0, -1.501, 0);
		Vector3f offset = new Vector3f(0.015f);
		offsetScale(model, offset);
		// render the capes
		if (!capes.isEmpty()) {
			// Capes draw before the model and only in the first renderHumanoid call of a frame,
			// because the queue is cleared right after.
			capes.forEach(cape -> cape.run());
			capes.clear();
		}
		model.renderToBuffer(poseStack, vertexConsumer, playerRenderEvent.getPackedLight(), LivingEntityRenderer.getOverlayCoords(state, 0));
		offset.negate();
		offsetScale(model, offset);// reset the scales
		poseStack.popPose();
	}

	/**
	 * Like renderHumanoid, but for any entity model, with no scale offset, no animation restore
	 * and no capes. The state is cast to PlayerRenderState, so a different state type makes the
	 * cast throw.
	 */
	public static void renderEntity(RenderPlayerEvent playerRenderEvent, EntityModel model, VertexConsumer vertexConsumer, LivingEntityRenderState state) {
		PoseStack poseStack = playerRenderEvent.getPoseStack();
		poseStack.pushPose();
		playerRenderEvent.getRenderer().setupRotations((PlayerRenderState) state, poseStack, state.bodyRot, 69);
		poseStack.scale(-0.938F, -0.938F, 0.938F);
		poseStack.translate(0, -1.501, 0);
		model.setupAnim(state);
		model.renderToBuffer(poseStack, vertexConsumer, playerRenderEvent.getPackedLight(), LivingEntityRenderer.getOverlayCoords(state, 0));
		poseStack.popPose();
	}

	public static void execute(Entity entity, RenderPlayerEvent playerRenderEvent) {
		execute(null, entity, playerRenderEvent);
	}

	/**
	 * Returns early on a null entity or event. Otherwise every check below runs on its own, so a
	 * player with several matching implants gets one overlay pass for each, drawn in the order
	 * written.
	 */
	private static void execute(@Nullable Event event, Entity entity, RenderPlayerEvent playerRenderEvent) {
		if (entity == null || playerRenderEvent == null)
			return;
		// Slot 5 holding the Silverhand item adds its arm model with the armor cutout render type.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_5.getItem()) == PsychoseModItems.SILVERHAND_MK_1.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/silverhand_texture.png");
			model = PsychoseModHumanoidModels.SILVERHAND;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
		// The adornment is drawn if any of slots 10, 11 or 12 holds it, and uses entityCutout
		// rather than the armor render type the others use.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_10.getItem()) == PsychoseModItems.SLATESKIN_ADORNEMENT_MK_1.get() || ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_11.getItem()) == PsychoseModItems.SLATESKIN_ADORNEMENT_MK_1.get()
				|| ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_12.getItem()) == PsychoseModItems.SLATESKIN_ADORNEMENT_MK_1.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/adornement_texture.png");
			model = PsychoseModHumanoidModels.ADORNEMENT;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.entityCutout(texture)), playerRenderEvent.getRenderState());
		}
		// Slot 9 is tested against several leg items; every one of them reuses the KESTREL_MK_1
		// model and differs only in texture.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem()) == PsychoseModItems.KESTREL_MK_1I.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/kestrel_texture.png");
			model = PsychoseModHumanoidModels.KESTREL_MK_1;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
		// Slot 4 is tested against three items, each with its own model and texture.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem()) == PsychoseModItems.BERSERKI.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/berserk_texture.png");
			model = PsychoseModHumanoidModels.BERSERK;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem()) == PsychoseModItems.DYNASTY_SANDVESITAN.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/sandevistan_texture.png");
			model = PsychoseModHumanoidModels.SANDVISTAN;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem()) == PsychoseModItems.TEKNIK_REINFORCED_TENDONS.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/reinforced_tendons_texture.png");
			model = PsychoseModHumanoidModels.KESTREL_MK_1;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem()) == PsychoseModItems.SANDEVISTAN_FAST_FORWARD.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/fastforward_texture.png");
			model = PsychoseModHumanoidModels.FAST_FORWARD;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem()) == PsychoseModItems.FORTIFIED_ANKLES.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/ankles_texture.png");
			model = PsychoseModHumanoidModels.KESTREL_MK_1;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem()) == PsychoseModItems.KINETIC_STRIDERS.get()) {
			ResourceLocation texture;
			PlayerModel model;
			texture = ResourceLocation.fromNamespaceAndPath("psychose", "textures/entities/kinetic_striders.png");
			model = PsychoseModHumanoidModels.KESTREL_MK_1;
			renderHumanoid(playerRenderEvent, model, playerRenderEvent.getMultiBufferSource().getBuffer(RenderType.armorCutoutNoCull(texture)), playerRenderEvent.getRenderState());
		}
	}
}

/*
 * Client-only builder of six player models for implant overlays, rebuilt each time the AddLayers
 * renderer event fires. Each model is a player skeleton whose limbs are posed like the vanilla
 * player layer but hold no cubes of their own, so only the implant layer attached to one named
 * limb draws anything. The static fields stay null until that event has run, so code reading them
 * must cope with null before the first build.
 */
package net.mcreator.psychose.init;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.psychose.client.model.ModelCustomModel;
import net.mcreator.psychose.client.model.Modeladornement;
import net.mcreator.psychose.client.model.Modelfast_forward;
import net.mcreator.psychose.client.model.Modelkestrel;
import net.mcreator.psychose.client.model.Modelsandevistan;
import net.mcreator.psychose.client.model.Modelsilverhand;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PsychoseModHumanoidModels {
	public static PlayerModel SILVERHAND = null;
	public static PlayerModel ADORNEMENT = null;
	public static PlayerModel KESTREL_MK_1 = null;
	public static PlayerModel BERSERK = null;
	public static PlayerModel SANDVISTAN = null;
	public static PlayerModel FAST_FORWARD = null;

	@SubscribeEvent
	public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
		// The model set comes from the event so the implant layers are baked from the current,
		// possibly reloaded, definitions.
		EntityModelSet models = event.getEntityModels();
		SILVERHAND = humanoid(models, Modelsilverhand.LAYER_LOCATION, "right_arm");
		ADORNEMENT = humanoid(models, Modeladornement.LAYER_LOCATION, "right_arm");
		KESTREL_MK_1 = humanoid(models, Modelkestrel.LAYER_LOCATION, "body");
		BERSERK = humanoid(models, ModelCustomModel.LAYER_LOCATION, "right_arm");
		SANDVISTAN = humanoid(models, Modelsandevistan.LAYER_LOCATION, "body");
		FAST_FORWARD = humanoid(models, Modelfast_forward.LAYER_LOCATION, "body");
	}

	// the implant models hold only their own parts: they ride on an empty player skeleton, in the limb they belong to (the
	// first-person arm draws only that arm), moved back by its pivot so they stay where they were modelled and turn with it
	private static PlayerModel humanoid(EntityModelSet models, ModelLayerLocation layer, String limb) {
		// Baked only to copy each limb's pivot pose; none of its cubes end up in the result.
		ModelPart player = models.bakeLayer(ModelLayers.PLAYER);
		Map<String, ModelPart> parts = new HashMap<>();
		// Each pair is a limb and its outer-layer child; the player model looks these names up
		// when built, so every limb gets an empty part under the child's name.
		for (String[] p : new String[][]{{"head", "hat"}, {"body", "jacket"}, {"right_arm", "right_sleeve"}, {"left_arm", "left_sleeve"}, {"right_leg", "right_pants"}, {"left_leg", "left_pants"}}) {
			Map<String, ModelPart> children = new HashMap<>(Map.of(p[1], new ModelPart(List.of(), Map.of())));
			// Copies the limb pivot so the new skeleton bends at the same points as a vanilla
			// player.
			PartPose pose = player.getChild(p[0]).storePose();
			if (p[0].equals(limb)) {
				ModelPart implant = models.bakeLayer(layer);
				// The implant layer was modelled in whole-body space, so it is shifted back by the
				// pivot: if the limb pivot is at (-5, 2, 0), the implant sits at (5, -2, 0) inside
				// it.
				implant.setInitialPose(PartPose.offset(-pose.x(), -pose.y(), -pose.z()));
				// resetPose applies the initial pose just set; without it the part would stay at
				// its default zero pose.
				implant.resetPose();
				children.put("implant", implant);
			}
			ModelPart part = new ModelPart(List.of(), children);
			part.setInitialPose(pose);
			// Same step for the limb: the stored pose becomes the pose the part renders with until
			// animation changes it.
			part.resetPose();
			parts.put(p[0], part);
		}
		// The root holds only the six limbs; false selects the wide-arm player layout.
		return new PlayerModel(new ModelPart(List.of(), parts), false);
	}
}

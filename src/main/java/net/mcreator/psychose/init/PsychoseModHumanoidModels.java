package net.mcreator.psychose.init;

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
import net.minecraft.client.model.geom.ModelPart;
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
		EntityModelSet models = event.getEntityModels();
		SILVERHAND = humanoid(models, Modelsilverhand.LAYER_LOCATION);
		ADORNEMENT = humanoid(models, Modeladornement.LAYER_LOCATION);
		KESTREL_MK_1 = humanoid(models, Modelkestrel.LAYER_LOCATION);
		BERSERK = humanoid(models, ModelCustomModel.LAYER_LOCATION);
		SANDVISTAN = humanoid(models, Modelsandevistan.LAYER_LOCATION);
		FAST_FORWARD = humanoid(models, Modelfast_forward.LAYER_LOCATION);
	}

	// the implant models hold only their own parts: they ride on an empty player skeleton
	private static PlayerModel humanoid(EntityModelSet models, ModelLayerLocation layer) {
		return new PlayerModel(new ModelPart(List.of(), Map.of("head", part("hat"), "body", part("jacket"), "right_arm", part("right_sleeve"), "left_arm", part("left_sleeve"), "right_leg",
				part("right_pants"), "left_leg", part("left_pants"), "implant", models.bakeLayer(layer))), false);
	}

	private static ModelPart part(String layer) {
		return new ModelPart(List.of(), Map.of(layer, new ModelPart(List.of(), Map.of())));
	}
}

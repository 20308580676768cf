/*
 * Gives the client the geometry for eleven model classes by pairing each model's layer location
 * with its createBodyLayer factory when the layer-definition event fires. Renderers that bake a
 * model look it up by that same location, so each model baked elsewhere needs a pair here.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.client.model.ModelCustomModel;
import net.mcreator.psychose.client.model.ModelReaper;
import net.mcreator.psychose.client.model.Modeladornement;
import net.mcreator.psychose.client.model.Modelblackwake_swordsman;
import net.mcreator.psychose.client.model.Modeldecoy;
import net.mcreator.psychose.client.model.Modeldrone;
import net.mcreator.psychose.client.model.Modelfast_forward;
import net.mcreator.psychose.client.model.Modelherobrine;
import net.mcreator.psychose.client.model.Modelkestrel;
import net.mcreator.psychose.client.model.Modelsandevistan;
import net.mcreator.psychose.client.model.Modelsilverhand;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client model
 * classes and this render event do not exist.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class PsychoseModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(Modelsandevistan.LAYER_LOCATION, Modelsandevistan::createBodyLayer);
		event.registerLayerDefinition(Modelsilverhand.LAYER_LOCATION, Modelsilverhand::createBodyLayer);
		event.registerLayerDefinition(Modelkestrel.LAYER_LOCATION, Modelkestrel::createBodyLayer);
		event.registerLayerDefinition(ModelReaper.LAYER_LOCATION, ModelReaper::createBodyLayer);
		event.registerLayerDefinition(Modeldecoy.LAYER_LOCATION, Modeldecoy::createBodyLayer);
		event.registerLayerDefinition(Modelblackwake_swordsman.LAYER_LOCATION, Modelblackwake_swordsman::createBodyLayer);
		event.registerLayerDefinition(Modelfast_forward.LAYER_LOCATION, Modelfast_forward::createBodyLayer);
		event.registerLayerDefinition(Modeladornement.LAYER_LOCATION, Modeladornement::createBodyLayer);
		event.registerLayerDefinition(Modelherobrine.LAYER_LOCATION, Modelherobrine::createBodyLayer);
		event.registerLayerDefinition(Modeldrone.LAYER_LOCATION, Modeldrone::createBodyLayer);
	}
}

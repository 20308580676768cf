/*
 * Renders TeknikNinjaEntity with the vanilla player humanoid model and a 0.5 shadow radius.
 * extractRenderState records the last entity it was given in a field, and getTextureLocation reads
 * that entity's texture name to build a path under psychose:textures/entities/. It falls back to
 * the fixed teknik_ninja texture when no entity has been extracted yet.
 */
package net.mcreator.psychose.client.renderer;

import net.mcreator.psychose.entity.TeknikNinjaEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.ResourceLocation;

public class TeknikNinjaRenderer extends HumanoidMobRenderer<TeknikNinjaEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	private TeknikNinjaEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("psychose:textures/entities/teknik_ninja.png");

	public TeknikNinjaRenderer(EntityRendererProvider.Context context) {
		// Baking the PLAYER layer gives this mob player proportions; 0.5f is the shadow radius.
		super(context, new HumanoidModel<HumanoidRenderState>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public void extractRenderState(TeknikNinjaEntity entity, HumanoidRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// The texture lookup receives only the render state, so the entity is kept here; the field
		// holds whichever entity was extracted most recently.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(HumanoidRenderState state) {
		// A texture name such as "foo" becomes the path psychose:textures/entities/foo.png.
		if (this.entity != null && this.entity.getTexture() != "teknik_ninja")
			return ResourceLocation.parse("psychose:textures/entities/" + this.entity.getTexture() + ".png");
		return entityTexture;
	}
}

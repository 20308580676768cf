/*
 * Builds a client-side entity model with one "silverhand" group of two overlapping boxes:
 * createBodyLayer defines the 64x64-textured layer, and the constructor finds that group by name
 * in the baked root.
 */
package net.mcreator.psychose.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class Modelsilverhand extends EntityModel<LivingEntityRenderState> {
    /**
     * The layer registered under this key must be built by createBodyLayer, so its root has a
     * "silverhand" child.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("psychose", "modelsilverhand"), "main");
    public final ModelPart silverhand;
    public Modelsilverhand(ModelPart root) {
        super(root);
        // This name must match the one used in createBodyLayer, or the lookup fails.
        this.silverhand = root.getChild("silverhand");
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // Child pivots are relative to this group, so pem_r1's pivot lands at (-6, 6, 0) in root
        // space.
        PartDefinition silverhand = partdefinition.addOrReplaceChild("silverhand", CubeListBuilder.create(), PartPose.offset(-5.0F, 2.0F, 0.0F));

        // The second box grows 0.25 per side, giving a 5x13x5 shell around the 4.5x12.5x4.5 inner
        // box; 3.1416 radians turns both half around Y.
        silverhand.addOrReplaceChild("pem_r1", CubeListBuilder.create().texOffs(1, 19).addBox(-2.25F, -6.25F, -2.25F, 4.5F, 12.5F, 4.5F, new CubeDeformation(0.0F))
                .texOffs(1, 1).addBox(-2.25F, -6.25F, -2.25F, 4.5F, 12.5F, 4.5F, new CubeDeformation(0.25F)), PartPose.offsetAndRotation(-1.0F, 4.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        float limbSwing = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float ageInTicks = state.ageInTicks;
        float netHeadYaw = state.yRot;
        float headPitch = state.xRot;
    }

}

// Stand-in for Minecraft 1.21.8 (not the real game): the humanoid model with the player's outer layer.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;

public class PlayerModel extends HumanoidModel<PlayerRenderState> {
	public final ModelPart leftSleeve, rightSleeve, leftPants, rightPants, jacket;

	/**
	 * The slim flag is ignored here, unlike Minecraft, which keeps it for positioning held items
	 * at the hand.
	 */
	public PlayerModel(ModelPart root, boolean slim) {
		super(root, RenderType::entityTranslucent);
		leftSleeve = leftArm.getChild("left_sleeve");
		rightSleeve = rightArm.getChild("right_sleeve");
		leftPants = leftLeg.getChild("left_pants");
		rightPants = rightLeg.getChild("right_pants");
		jacket = body.getChild("jacket");
	}

	public static MeshDefinition createMesh(CubeDeformation g, boolean slim) {
		MeshDefinition mesh = HumanoidModel.createMesh(g, 0);
		PartDefinition root = mesh.getRoot();
		CubeDeformation outer = g.extend(0.25F);
		// When slim, only the sleeves narrow to 3 in this stub, unlike Minecraft, which also
		// builds the arms themselves 3 wide.
		int arm = slim ? 3 : 4;
		root.getChild("left_arm").addOrReplaceChild("left_sleeve", CubeListBuilder.create().addBox(-1, -2, -2, arm, 12, 4, outer), PartPose.ZERO);
		root.getChild("right_arm").addOrReplaceChild("right_sleeve", CubeListBuilder.create().addBox(1 - arm, -2, -2, arm, 12, 4, outer), PartPose.ZERO);
		root.getChild("left_leg").addOrReplaceChild("left_pants", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, outer), PartPose.ZERO);
		root.getChild("right_leg").addOrReplaceChild("right_pants", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, outer), PartPose.ZERO);
		root.getChild("body").addOrReplaceChild("jacket", CubeListBuilder.create().addBox(-4, 0, -2, 8, 12, 4, outer), PartPose.ZERO);
		return mesh;
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): a model bone with a pose, cubes and named children; render records it.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.*;

import org.joml.Vector3f;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public float xScale = 1, yScale = 1, zScale = 1;
	public boolean visible = true;
	public boolean skipDraw;
	public final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;
	// host-only: the name under which the parent holds this part ("root" for a root)
	public String name = "root";

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
		children.forEach((n, p) -> p.name = n);
	}

	public PartPose storePose() {
		return new PartPose(x, y, z, xRot, yRot, zRot, xScale, yScale, zScale);
	}

	public void setInitialPose(PartPose pose) {
		this.initialPose = pose;
	}

	public void resetPose() {
		loadPose(initialPose);
	}

	public void loadPose(PartPose p) {
		x = p.x(); y = p.y(); z = p.z();
		xRot = p.xRot(); yRot = p.yRot(); zRot = p.zRot();
		xScale = p.xScale(); yScale = p.yScale(); zScale = p.zScale();
	}

	public void copyFrom(ModelPart o) {
		loadPose(o.storePose());
	}

	public ModelPart getChild(String name) {
		ModelPart p = children.get(name);
		if (p == null)
			throw new NoSuchElementException("Can't find part " + name);
		return p;
	}

	public List<ModelPart> getAllParts() {
		List<ModelPart> all = new ArrayList<>();
		all.add(this);
		for (ModelPart c : children.values())
			all.addAll(c.getAllParts());
		return all;
	}

	public void offsetPos(Vector3f v) {
		x += v.x(); y += v.y(); z += v.z();
	}

	public void offsetRotation(Vector3f v) {
		xRot += v.x(); yRot += v.y(); zRot += v.z();
	}

	public void offsetScale(Vector3f v) {
		xScale += v.x(); yScale += v.y(); zScale += v.z();
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		render(poseStack, buffer, packedLight, packedOverlay, -1);
	}

	/**
	 * Records only this part's name, once for its whole subtree, and ignores pose, skipDraw and
	 * color. Minecraft applies the pose and emits vertices for every cube of this part and of its
	 * visible children.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		// only cubes give vertices: a part with none in it or below it draws nothing
		if (visible && getAllParts().stream().anyMatch(p -> !p.cubes.isEmpty()))
			buffer.record(name);
	}

	public static class Cube {
		public final float minX, minY, minZ, maxX, maxY, maxZ;

		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.minX = minX; this.minY = minY; this.minZ = minZ;
			this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
		}
	}
}

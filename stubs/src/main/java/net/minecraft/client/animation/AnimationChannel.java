// Stand-in for Minecraft 1.21.8 (not the real game): keyframes of one property (position, rotation or scale) of a bone.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int prev, int next, float scale);
	}

	public static class Targets {
		public static final Target POSITION = ModelPart::offsetPos;
		public static final Target ROTATION = ModelPart::offsetRotation;
		public static final Target SCALE = ModelPart::offsetScale;
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (dest, alpha, kf, prev, next, scale) -> kf[prev].target().lerp(kf[next].target(), alpha, dest).mul(scale);
		/**
		 * Catmull-Rom here is plain linear interpolation, unlike Minecraft, which fits a spline
		 * through the neighbouring keyframes.
		 */
		public static final Interpolation CATMULLROM = LINEAR;
	}
}

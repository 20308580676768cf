// Stand-in for Minecraft 1.21.8 (not the real game): keyframe value helpers.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public class KeyframeAnimations {
	public static Vector3f degreeVec(float x, float y, float z) {
		return new Vector3f(x * (float) Math.PI / 180F, y * (float) Math.PI / 180F, z * (float) Math.PI / 180F);
	}
}

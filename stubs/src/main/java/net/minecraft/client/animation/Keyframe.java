// Stand-in for Minecraft 1.21.8 (not the real game): a value at a time in an animation channel.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}

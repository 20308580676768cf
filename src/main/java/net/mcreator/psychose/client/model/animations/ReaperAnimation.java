/*
 * Five named animation definitions, all built by the same helper, so each is an identical
 * one-second looping clip that holds the "reaper" part at zero rotation. Whichever of them a model
 * selects, the part does not move.
 */
package net.mcreator.psychose.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class ReaperAnimation {
	public static final AnimationDefinition Idle = placeholder();
	public static final AnimationDefinition Walk = placeholder();
	public static final AnimationDefinition Swing = placeholder();
	public static final AnimationDefinition Smash = placeholder();
	public static final AnimationDefinition Summondrones = placeholder();

	private static AnimationDefinition placeholder() {
		// A single keyframe at time zero leaves linear interpolation nothing to blend, so the part
		// stays at its rest rotation for the whole loop.
		return AnimationDefinition.Builder.withLength(1.0F).looping()
				.addAnimation("reaper", new AnimationChannel(AnimationChannel.Targets.ROTATION, new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR))).build();
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): an animation bound to a model's parts, applied while its state runs.
package net.minecraft.client.animation;

import java.util.*;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;

/**
 * Bake pairs each channel with the part whose name matches its bone. Apply finds the last keyframe
 * at or before time t and blends toward the next one. For example, with keyframes at 0 s and 1 s,
 * t of 0.25 s gives an alpha of 0.25.
 */
public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final List<Map.Entry<ModelPart, AnimationChannel>> entries;

	private KeyframeAnimation(AnimationDefinition definition, List<Map.Entry<ModelPart, AnimationChannel>> entries) {
		this.definition = definition;
		this.entries = entries;
	}

	static KeyframeAnimation bake(ModelPart root, AnimationDefinition definition) {
		List<Map.Entry<ModelPart, AnimationChannel>> entries = new ArrayList<>();
		definition.boneAnimations().forEach((bone, channels) -> {
			ModelPart part = root.getAllParts().stream().filter(p -> p.name.equals(bone)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Cannot animate " + bone + ", which does not exist in model"));
			for (AnimationChannel c : channels)
				entries.add(Map.entry(part, c));
		});
		return new KeyframeAnimation(definition, entries);
	}

	public void apply(AnimationState state, float ageInTicks, float speedMultiplier) {
		state.ifStarted(s -> apply((long) (s.getTimeInMillis(ageInTicks) * speedMultiplier), 1.0F));
	}

	public void apply(long millis, float scale) {
		float t = millis / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0)
			t %= definition.lengthInSeconds();
		for (Map.Entry<ModelPart, AnimationChannel> e : entries) {
			Keyframe[] kf = e.getValue().keyframes();
			if (kf.length == 0)
				continue;
			int prev = 0;
			while (prev + 1 < kf.length && kf[prev + 1].timestamp() <= t)
				prev++;
			int next = Math.min(kf.length - 1, prev + 1);
			float span = kf[next].timestamp() - kf[prev].timestamp();
			float alpha = span > 0 ? Math.max(0, Math.min(1, (t - kf[prev].timestamp()) / span)) : 0;
			e.getValue().target().apply(e.getKey(), kf[next].interpolation().apply(new Vector3f(), alpha, kf, prev, next, scale));
		}
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): the default feature flags.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}

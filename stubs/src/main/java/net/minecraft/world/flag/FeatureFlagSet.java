// Stand-in for Minecraft 1.21.8 (not the real game): a set of feature flags (all on, here).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}

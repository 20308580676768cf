// Stand-in for Minecraft 1.21.8 (not the real game): the kind of a synced entity value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

// Stand-in for Minecraft 1.21.8 (not the real game): the id of one synced entity value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}

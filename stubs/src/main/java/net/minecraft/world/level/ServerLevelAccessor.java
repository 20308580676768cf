// Stand-in for Minecraft 1.21.8 (not the real game): a level accessor on the server side.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}

// Stand-in for Minecraft 1.21.8 (not the real game): a damage type.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}

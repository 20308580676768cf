// Stand-in for Minecraft 1.21.8 (not the real game): what a particle is sent with.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}

/*
 * Declares three particle types in the psychose namespace as deferred entries;
 * PsychoseModParticles pairs each of them with a sprite-based provider on the client.
 */
package net.mcreator.psychose.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PsychoseModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "psychose");
	/**
	 * The true argument to SimpleParticleType is overrideLimiter, which lets these particles
	 * appear even when the player's particle setting would otherwise drop them.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SANDEVISTAN_PARTICLE = REGISTRY.register("sandevistan_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BERSERK_PARTICLE = REGISTRY.register("berserk_particle", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ACCUMULATOR_PARTICLE = REGISTRY.register("accumulator_particle", () -> new SimpleParticleType(true));
}

/*
 * On the client, binds each of the three particle types declared in PsychoseModParticleTypes to a
 * provider factory that receives the sprite set loaded for that type.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.client.particle.AccumulatorParticleParticle;
import net.mcreator.psychose.client.particle.BerserkParticleParticle;
import net.mcreator.psychose.client.particle.SandevistanParticleParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class PsychoseModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() works here because this event fires after registries are populated; on a holder
		// that is not yet bound it throws.
		event.registerSpriteSet(PsychoseModParticleTypes.SANDEVISTAN_PARTICLE.get(), SandevistanParticleParticle::provider);
		event.registerSpriteSet(PsychoseModParticleTypes.BERSERK_PARTICLE.get(), BerserkParticleParticle::provider);
		event.registerSpriteSet(PsychoseModParticleTypes.ACCUMULATOR_PARTICLE.get(), AccumulatorParticleParticle::provider);
	}
}

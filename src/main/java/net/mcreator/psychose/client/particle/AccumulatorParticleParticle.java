/*
 * Client particle that lives 20 ticks, starts with the velocity given at spawn and draws
 * translucently from a sprite set. The nested provider keeps the sprite set it was given and
 * builds one particle per spawn request, passing the three speeds straight through. The static
 * provider method simply wraps a sprite set in that provider.
 */
package net.mcreator.psychose.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class AccumulatorParticleParticle extends TextureSheetParticle {
	public static AccumulatorParticleParticleProvider provider(SpriteSet spriteSet) {
		return new AccumulatorParticleParticleProvider(spriteSet);
	}

	public static class AccumulatorParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public AccumulatorParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AccumulatorParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected AccumulatorParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// 20 ticks is one second at the normal tick rate, after which the particle is removed.
		this.lifetime = 20;
		// Overwrites the velocity set by the super constructor so the particle moves exactly as
		// requested at spawn.
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Picks the frame from age over lifetime; with no tick override here it runs only once, at
		// age zero, so the first frame stays.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet lets the sprite's alpha blend with what lies behind it.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}

/*
 * A client-side particle that spins around its roll axis at a steady rate, is drawn at full
 * brightness on the translucent sheet, and flips between two frames of its sprite set every five
 * ticks. The particle system spawns instances through the nested provider, which passes every new
 * particle the same sprite set. The drawn size is recomputed each frame as a fixed base scaled by
 * a procedure of the particle's current age.
 */
package net.mcreator.psychose.client.particle;

import net.mcreator.psychose.procedures.SandevistanParticleParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.core.particles.SimpleParticleType;

public class SandevistanParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static SandevistanParticleParticleProvider provider(SpriteSet spriteSet) {
		return new SandevistanParticleParticleProvider(spriteSet);
	}

	public static class SandevistanParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SandevistanParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SandevistanParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SandevistanParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		// nextInt(40) yields 0..39; subtracting 20 and adding 20 back gives 0..39, and Math.max
		// lifts 0 to 1, so a particle lives 1 to 39 ticks.
		this.lifetime = Math.max(1, 20 + (this.random.nextInt(40) - 20));
		this.gravity = (float) 0.0;
		// With physics on, the particle collides with blocks instead of passing through them.
		this.hasPhysics = true;
		this.xd = vx * 1;
		this.yd = vy * 1;
		this.zd = vz * 1;
		// Roll grows by 0.3 radians per tick; with zero acceleration that rate never changes.
		this.angularVelocity = 0.3f;
		this.angularAcceleration = 0f;
		// Sets a sprite at age 0 so the particle has a texture before its first tick.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public int getLightColor(float partialTick) {
		return LightTexture.FULL_BRIGHT;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public float getQuadSize(float scale) {
		ClientLevel world = this.level;
		// The size is 0.15 times the procedure's value for the current age, so any growth or
		// shrinking over the lifetime comes from that procedure.
		return 0.15F * (float) SandevistanParticleParticleVisualScaleProcedure.execute(this.age);
	}

	@Override
	public void tick() {
		super.tick();
		// The old roll is kept before advancing so rendering can interpolate between the previous
		// and current angle within a tick.
		this.oRoll = this.roll;
		this.roll += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// super.tick() removes the particle once its age reaches the lifetime, and a removed
		// particle gets no new sprite.
		if (!this.removed) {
			// age / 5 % 2 + 1 alternates between 1 and 2 every five ticks (ages 0-4 give 1, 5-9
			// give 2, 10-14 give 1), and that value is passed against a maximum of 2 to pick one
			// of two frames.
			this.setSprite(this.spriteSet.get(this.age / 5 % 2 + 1, 2));
		}
	}
}

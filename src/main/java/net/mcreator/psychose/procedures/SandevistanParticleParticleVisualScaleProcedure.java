/*
 * Scale shrinks inversely with particle age.
 */
package net.mcreator.psychose.procedures;

public class SandevistanParticleParticleVisualScaleProcedure {
	public static double execute(double particleAge) {
		// Age 4 gives 25; ages below 1 give 100.
		return 1 / Math.max(particleAge, 1) * 100;
	}
}

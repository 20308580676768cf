/*
 * Pins an entity in place each tick it has the crippled effect, pushing it straight down faster at
 * higher amplifiers.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class CrippledOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Horizontal motion is zeroed; vertical becomes minus the amplifier, so amplifier 0 only
		// halts movement, amplifier 2 gives -2.
		entity.setDeltaMovement(new Vec3(0, (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(PsychoseModMobEffects.CRIPPLED) ? _livEnt.getEffect(PsychoseModMobEffects.CRIPPLED).getAmplifier() : 0) * -1, 0));
		entity.hurtMarked = true;
	}
}

package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CutOMaticLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Math.random() is below 0.25 for a quarter of hits.
		if (Math.random() < 0.25) {
			// Only the server side applies it: 1200 ticks (60 seconds), amplifier 0, particles
			// hidden.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(PsychoseModMobEffects.HEMORRHAGE, 1200, 0, false, false));
		}
	}
}

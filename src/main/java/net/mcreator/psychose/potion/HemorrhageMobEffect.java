/*
 * Hemorrhage, a harmful status effect whose hooks each hand the affected entity to its own
 * procedure: once on start, on every active tick, and whenever the entity is hurt.
 */
package net.mcreator.psychose.potion;

import net.mcreator.psychose.procedures.HemorrhageEffectStartedappliedProcedure;
import net.mcreator.psychose.procedures.HemorrhageOnEffectActiveTickProcedure;
import net.mcreator.psychose.procedures.HemorrhageOnEntityHurtProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HemorrhageMobEffect extends MobEffect {
	public HemorrhageMobEffect() {
		super(MobEffectCategory.HARMFUL, -16716033);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		HemorrhageEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for every duration and amplifier makes applyEffectTick run on every tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		HemorrhageOnEffectActiveTickProcedure.execute(entity);
		// The base class's result still decides whether the effect stays applied.
		return super.applyEffectTick(level, entity, amplifier);
	}

	@Override
	public void onMobHurt(ServerLevel level, LivingEntity entity, int amplifier, DamageSource damagesource, float damage) {
		// Damage source and amount are ignored; only the entity is passed on.
		HemorrhageOnEntityHurtProcedure.execute(entity);
	}
}

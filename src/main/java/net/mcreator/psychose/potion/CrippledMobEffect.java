/*
 * A harmful effect whose tick check always returns true. As a result,
 * CrippledOnEffectActiveTickProcedure runs on the affected entity on every tick the effect lasts,
 * before the base tick result is returned.
 */
package net.mcreator.psychose.potion;

import net.mcreator.psychose.procedures.CrippledOnEffectActiveTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CrippledMobEffect extends MobEffect {
	public CrippledMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		CrippledOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(level, entity, amplifier);
	}
}

/*
 * Registers three mob effects in the psychose namespace through a deferred register, whose holders
 * resolve to effect instances only after the register is attached to the mod event bus and
 * registration runs.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.potion.CrippledMobEffect;
import net.mcreator.psychose.potion.HemorrhageMobEffect;
import net.mcreator.psychose.potion.MeltdownMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PsychoseModMobEffects {
	/**
	 * Entries added here get ids of the form psychose:<name>, for example psychose:crippled.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "psychose");
	public static final DeferredHolder<MobEffect, MobEffect> CRIPPLED = REGISTRY.register("crippled", CrippledMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> HEMORRHAGE = REGISTRY.register("hemorrhage", HemorrhageMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> MELTDOWN = REGISTRY.register("meltdown", MeltdownMobEffect::new);
}

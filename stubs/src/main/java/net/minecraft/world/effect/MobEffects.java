// Stand-in for Minecraft 1.21.8 (not the real game): vanilla effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
	public static final Holder<MobEffect> SPEED = register("speed");
	public static final Holder<MobEffect> SLOWNESS = register("slowness");
	public static final Holder<MobEffect> HASTE = register("haste");
	public static final Holder<MobEffect> STRENGTH = register("strength");
	public static final Holder<MobEffect> JUMP_BOOST = register("jump_boost");
	public static final Holder<MobEffect> REGENERATION = register("regeneration");
	public static final Holder<MobEffect> RESISTANCE = register("resistance");
	public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance");
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision");
	public static final Holder<MobEffect> HEALTH_BOOST = register("health_boost");
	public static final Holder<MobEffect> GLOWING = register("glowing");
	public static final Holder<MobEffect> INSTANT_HEALTH = register("instant_health", new MobEffect(MobEffectCategory.BENEFICIAL, 0) {
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return duration >= 1; }

		public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
			entity.heal(4 << amplifier);
			return true;
		}
	});

	/**
	 * Each plain effect here is neutral and does nothing; in the real game speed, for one, is
	 * beneficial and changes movement speed.
	 */
	private static Holder<MobEffect> register(String name) { return register(name, new MobEffect(MobEffectCategory.NEUTRAL, 0)); }
	private static Holder<MobEffect> register(String name, MobEffect effect) { return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), effect); }
}

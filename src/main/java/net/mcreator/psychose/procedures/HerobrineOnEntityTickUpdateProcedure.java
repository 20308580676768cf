/*
 * Runs a mob's charge attack as a per-tick state machine held in its synced entity data. A
 * cooldown counts down first. Once it is zero and the mob has a target, a windup slows the mob and
 * starts a timer. When that timer empties, the mob is flung at the target and a bolt timer starts,
 * during which every other nearby entity is hurt each tick. When the bolt timer reaches zero the
 * flags are cleared and the cooldown restarts at 150. The override_done flag stops a second launch
 * until that reset.
 */
package net.mcreator.psychose.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.psychose.entity.HerobrineEntity;
import net.mcreator.psychose.init.PsychoseModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HerobrineOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Bolt phase lasts 22 ticks after a launch. The timer is decremented before damage, so the
		// tick that takes it from 1 to 0 still deals damage.
		if (((entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_bolt_timer) : 0) > 0)) {
			if (entity instanceof HerobrineEntity _dataSet)
				_dataSet.getEntityData().set(HerobrineEntity.DATA_bolt_timer, (entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_bolt_timer) : 0) - 1);
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// The box is the mob's position inflated by 2 on every axis, a 4-block cube.
				// Results are sorted by squared distance, so the nearest entities are hurt first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the mob itself, which sits at the centre of the box.
					if ((entity) != (entityiterator)) {
						// Each hit builds a fresh damage source of the sandevistan_dash type with
						// no attacking entity and deals 15. An entity that stays in range has hurt
						// called on it once for each of the 22 bolt ticks.
						entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("psychose:sandevistan_dash")))), 15);
					}
				}
			}
		} else {
			// Needs override_done, so this runs once per bolt rather than on every idle tick, and
			// needs the timer to be exactly zero. Clearing the three flags lets the next windup
			// start, and 150 ticks of cooldown space out the attacks.
			if ((entity instanceof HerobrineEntity _datEntL28 && _datEntL28.getEntityData().get(HerobrineEntity.DATA_override_done)) && ((entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_bolt_timer) : 0) == 0)) {
				if (entity instanceof HerobrineEntity _dataSet)
					_dataSet.getEntityData().set(HerobrineEntity.DATA_windup_set, false);
				if (entity instanceof HerobrineEntity _dataSet)
					_dataSet.getEntityData().set(HerobrineEntity.DATA_override_done, false);
				if (entity instanceof HerobrineEntity _dataSet)
					_dataSet.getEntityData().set(HerobrineEntity.DATA_animate_bolt, false);
				if (entity instanceof HerobrineEntity _dataSet)
					_dataSet.getEntityData().set(HerobrineEntity.DATA_special_attack_cd, 150);
			}
		}
		if (((entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_special_attack_cd) : 0) > 0)) {
			if (entity instanceof HerobrineEntity _dataSet)
				_dataSet.getEntityData().set(HerobrineEntity.DATA_special_attack_cd, (entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_special_attack_cd) : 0) - 1);
		} else {
			// Without a target nothing below runs, so a windup already under way pauses until a
			// target returns.
			if (((entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_special_attack_cd) : 0) == 0) && ((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null)) {
				if (!(entity instanceof HerobrineEntity _datEntL45 && _datEntL45.getEntityData().get(HerobrineEntity.DATA_windup_set))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 36, 255, false, false));
					if (entity instanceof HerobrineEntity _dataSet)
						_dataSet.getEntityData().set(HerobrineEntity.DATA_windup_set, true);
					if (entity instanceof HerobrineEntity _dataSet)
						_dataSet.getEntityData().set(HerobrineEntity.DATA_bolt_windup_timer, 18);
					if (entity instanceof HerobrineEntity _dataSet)
						_dataSet.getEntityData().set(HerobrineEntity.DATA_animate_bolt, true);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:herobrine_start_bolt")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:herobrine_start_bolt")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
				}
				if ((entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_bolt_windup_timer) : 0) > 0) {
					if (entity instanceof HerobrineEntity _dataSet)
						_dataSet.getEntityData().set(HerobrineEntity.DATA_bolt_windup_timer, (entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_bolt_windup_timer) : 0) - 1);
				} else {
					// The target is checked again because it is dereferenced below. override_done
					// blocks a relaunch during the bolt ticks, when the windup timer already sits
					// at zero.
					if (((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null) != null) && !(entity instanceof HerobrineEntity _datEntL60 && _datEntL60.getEntityData().get(HerobrineEntity.DATA_override_done))) {
						if (entity instanceof HerobrineEntity _dataSet)
							_dataSet.getEntityData().set(HerobrineEntity.DATA_bolt_timer, 22);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(PsychoseModParticleTypes.SANDEVISTAN_PARTICLE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
						// The direction to the target is normalised, then X and Z are scaled by 5
						// while Y stays unit length. For a target 3 east and 4 south on the same
						// level, (0.6, 0, 0.8) gives a velocity of (3, 0, 4).
						entity.setDeltaMovement(new Vec3(new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getX() - entity.getX(), (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getY() - entity.getY(), (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getZ() - entity.getZ()).normalize().x() * 5,
								new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getX() - entity.getX(), (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getY() - entity.getY(), (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getZ() - entity.getZ()).normalize()
										.y(),
								new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getX() - entity.getX(), (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getY() - entity.getY(), (entity instanceof Mob _entGetTarget ? _entGetTarget.getTarget() : null).getZ() - entity.getZ()).normalize()
										.z() * 5));
						if (entity instanceof HerobrineEntity _dataSet)
							_dataSet.getEntityData().set(HerobrineEntity.DATA_override_done, true);
					}
				}
			}
		}
		// Checked after this tick's decrement, the timer reads 12 on the tenth tick after launch.
		// That is when the stop sound and a second particle play, once.
		if ((entity instanceof HerobrineEntity _datEntI ? _datEntI.getEntityData().get(HerobrineEntity.DATA_bolt_timer) : 0) == 12) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:herobrine_stop_bolt")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:herobrine_stop_bolt")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(PsychoseModParticleTypes.SANDEVISTAN_PARTICLE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
		}
	}
}

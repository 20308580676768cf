/*
 * Discharges the Accumulator when the user has it in slot cyberware_13. The stored
 * accumulator_charge picks one of three tiers: above 0 up to 2, above 2 up to 4, or above 4 up to
 * 6. Each tier sets the charge to 0, plays the discharge sound and sends particles. It then hits
 * every other entity near the given point, and larger tiers use a wider area, more particles, a
 * longer crippling effect and more damage. Because the charge is zeroed first, the later tier
 * checks read 0 and fail, so at most one tier fires per call. A charge of 0 or less, or above 6,
 * does nothing.
 */
package net.mcreator.psychose.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.psychose.entity.BlackwakeSwordsmanEntity;
import net.mcreator.psychose.entity.TeknikNinjaEntity;
import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.init.PsychoseModMobEffects;
import net.mcreator.psychose.init.PsychoseModParticleTypes;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NervousSystemAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Tier one. For example, a charge of 3 fails this test (3 > 2) and is handled by the
		// second block instead.
		if ((((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_13).getItem() == PsychoseModItems.ACCUMULATOR.get())
				&& (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).accumulator_charge) > 0 && ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).accumulator_charge <= 2))) {
			{
				// The charge must be reset before the later if-tests run; otherwise a charge of 2
				// would also fall through into no other tier, but a reset left until the end could
				// let later edits chain tiers.
				PsychoseModVariables.PlayerVariables _vars = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES));
				_vars.accumulator_charge = 0;
				_vars.markSyncDirty();
			}
			// On the server, a null player makes the sound reach every nearby player, the user
			// included. On the client it is played only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:accumulator_discharge")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:accumulator_discharge")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Sends 25 particles at about chest height (y + 1) with no spread and speed 0.2.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(PsychoseModParticleTypes.ACCUMULATOR_PARTICLE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 25, 0, 0, 0, 0.2);
			Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 2.5 gives a 5-block cube around the point, so corners
			// reach further than 2.5 blocks. The distance sort only decides the order in which
			// entities are hit.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The user is excluded from its own discharge.
				if (entity != entityiterator) {
					// Only entities with an item in cyberware_9, or the two listed mob types, are
					// crippled. Every other nearby entity still takes the damage below.
					if ((((entityiterator.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9).getItem() != Blocks.AIR.asItem() || entityiterator instanceof BlackwakeSwordsmanEntity
							|| entityiterator instanceof TeknikNinjaEntity)) {
						// The effect is added server-side only. It lasts 40 ticks (2 seconds at 20
						// ticks per second) at amplifier 0, and it is neither ambient nor visible.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							_entity.addEffect(new MobEffectInstance(PsychoseModMobEffects.CRIPPLED, 40, 0, false, false));
						}
					}
					// Deals 2 damage of type psychose:sandevistan_dash. holderOrThrow throws if
					// that damage type is not registered.
					entityiterator.hurt(new DamageSource(
							world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("psychose:sandevistan_dash")))), 2);
				}
			}
		}
		// Tier two: the box is inflated by 4 (an 8-block cube), with 50 particles, 60 ticks of
		// crippling and 5 damage.
		if ((((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_13).getItem() == PsychoseModItems.ACCUMULATOR.get())
				&& (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).accumulator_charge) > 2 && ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).accumulator_charge <= 4))) {
			{
				PsychoseModVariables.PlayerVariables _vars = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES));
				_vars.accumulator_charge = 0;
				_vars.markSyncDirty();
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:accumulator_discharge")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:accumulator_discharge")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(PsychoseModParticleTypes.ACCUMULATOR_PARTICLE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 50, 0, 0, 0, 0.2);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					if ((((entityiterator.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9).getItem() != Blocks.AIR.asItem() || entityiterator instanceof BlackwakeSwordsmanEntity
							|| entityiterator instanceof TeknikNinjaEntity)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							_entity.addEffect(new MobEffectInstance(PsychoseModMobEffects.CRIPPLED, 60, 0, false, false));
						}
					}
					entityiterator.hurt(new DamageSource(
							world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("psychose:sandevistan_dash")))), 5);
				}
			}
		}
		// Tier three: the box is inflated by 5 (a 10-block cube), with 75 particles, 100 ticks (5
		// seconds) of crippling and 8 damage.
		if ((((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_13).getItem() == PsychoseModItems.ACCUMULATOR.get())
				&& (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).accumulator_charge) > 4 && ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).accumulator_charge <= 6))) {
			{
				PsychoseModVariables.PlayerVariables _vars = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES));
				_vars.accumulator_charge = 0;
				_vars.markSyncDirty();
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:accumulator_discharge")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:accumulator_discharge")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(PsychoseModParticleTypes.ACCUMULATOR_PARTICLE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 75, 0, 0, 0, 0.2);
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					if ((((entityiterator.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9).getItem() != Blocks.AIR.asItem() || entityiterator instanceof BlackwakeSwordsmanEntity
							|| entityiterator instanceof TeknikNinjaEntity)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							_entity.addEffect(new MobEffectInstance(PsychoseModMobEffects.CRIPPLED, 100, 0, false, false));
						}
					}
					entityiterator.hurt(new DamageSource(
							world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("psychose:sandevistan_dash")))), 8);
				}
			}
		}
	}
}

/*
 * Runs once per player tick to advance the timers, cooldowns and regenerating charges stored in
 * the player's attached PLAYER_VARIABLES, chosen by which cyberware item sits in each numbered
 * slot. Active abilities (berserk and the Dynasty sandevistan) count a timer down, emit particles
 * and reapply short effects each tick, then clear their flag and play an end sound once the timer
 * is spent. Other items only count their cooldowns down to zero, while the blood pump and mirage
 * tick regen counters that refill charges up to a cap. Every change goes through a fresh getData
 * lookup followed by markSyncDirty.
 */
package net.mcreator.psychose.procedures;

import javax.annotation.Nullable;

import net.mcreator.psychose.init.PsychoseModEntities;
import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.init.PsychoseModParticleTypes;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BerserkTickUpdateProcedure {
	/**
	 * Handles the Post phase of the player tick and passes the player's current position, which is
	 * later used for end sounds and decoy spawns.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Overload for callers that have no event to pass; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves every counter untouched.
		if (entity == null)
			return;
		// Berserk counts as active only while the berserk item sits in cyberware_4 and is_berserk
		// is set; otherwise the else-if further down lets the berserk cooldown run down instead.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem() == PsychoseModItems.BERSERKI.get())
				&& (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).is_berserk) {
			// Counts berserk_timer down by one per tick; e.g. a timer of 3 gives three more ticks
			// of particles before the else branch ends the state on the fourth.
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).berserk_timer > 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.berserk_timer = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).berserk_timer - 1;
					_vars.markSyncDirty();
				}
				// Particles are sent only from the server level, one per tick, one block above the
				// player's feet.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(PsychoseModParticleTypes.BERSERK_PARTICLE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0,
							0.05);
			} else {
				{
					// Clearing the flag makes the outer test fail from the next tick on, so the
					// cooldown branch takes over; the sword buffs below still apply on this last
					// tick.
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.is_berserk = false;
					_vars.markSyncDirty();
				}
				// On the client side the end sound is played locally at the player's position.
				if (world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:berserk_end")),
								SoundSource.NEUTRAL, 1, 1);
					else
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:berserk_end")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// While berserk and holding an item in the swords tag, Speed and Strength are
			// reapplied for 10 ticks on every tick, so they lapse about half a second after the
			// sword is lowered or berserk ends.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:swords"))))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 10, 1, false, false));
				// The Strength amplifier is 2 plus both multipliers, truncated to int; e.g.
				// strength_mult 1 and strengh_mult2 2 give amplifier 5, which is Strength VI.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 10,
							(int) (2 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).strength_mult + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).strengh_mult2), false,
							false));
			}
		} else if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).tek_berserk_cooldown > 0) {
			{
				// Reached only when berserk is not active, counting the berserk cooldown down to
				// zero.
				PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
				_vars.tek_berserk_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).tek_berserk_cooldown - 1;
				_vars.markSyncDirty();
			}
		}
		// The tendons cooldown runs down only while the tendons item is in cyberware_9, so it
		// pauses when the item is removed.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.TEKNIK_REINFORCED_TENDONS.get()) {
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).tendons_cooldown > 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.tendons_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).tendons_cooldown - 1;
					_vars.markSyncDirty();
				}
			}
		}
		// The sandevistan is active only while the Dynasty item sits in cyberware_4 and
		// is_sandevistan is set; otherwise its cooldown runs down in the else-if further down.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem() == PsychoseModItems.DYNASTY_SANDVESITAN.get()
				&& (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).is_sandevistan) {
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).sandevistan_timer > 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.sandevistan_timer = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).sandevistan_timer - 1;
					_vars.markSyncDirty();
				}
				// Three particles at the player's feet on each active tick, sent only from the
				// server level.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(PsychoseModParticleTypes.SANDEVISTAN_PARTICLE.get(), entity.getX(), entity.getY(), entity.getZ(), 3, 0, 0, 0, 0.05);
			} else {
				{
					// The flag is cleared once the timer is spent; the invisibility, speed and
					// decoy steps below still run on this final tick.
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.is_sandevistan = false;
					_vars.markSyncDirty();
				}
				// The server plays the end sound to nearby players at the passed position, while
				// the client plays it locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:martinez_end")),
								SoundSource.NEUTRAL, 1, 1);
					else
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:martinez_end")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Invisibility is set again on every active tick.
			entity.setInvisible(true);
			// The Speed amplifier is 9 plus both speed multipliers, truncated; e.g. multipliers 0
			// and 1 give amplifier 10, reapplied for 10 ticks each tick.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 10,
						(int) (9 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).speed_mult + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).speed_mult2), false, false));
			// spawn_dummy_cd paces the decoys: reset to 2 on a spawn, it then goes 2, 1, 0 before
			// the next spawn, so one decoy appears every third tick.
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).spawn_dummy_cd > 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.spawn_dummy_cd = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).spawn_dummy_cd - 1;
					_vars.markSyncDirty();
				}
			} else {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.spawn_dummy_cd = 2;
					_vars.markSyncDirty();
				}
				if (world instanceof ServerLevel _level) {
					// The decoy spawns at the block containing the player's position; spawn can
					// return null, hence the check, and its velocity is zeroed so it starts at
					// rest.
					Entity entityToSpawn = (PsychoseModEntities.SANDY_DECOY.get()).spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
			}
		} else if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).din_sandy_cooldown > 0) {
			{
				// Reached only when the sandevistan is not active, counting its cooldown down to
				// zero.
				PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
				_vars.din_sandy_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).din_sandy_cooldown - 1;
				_vars.markSyncDirty();
			}
		}
		// The blood pump may sit in any of cyberware_6 to 8; both its pump_cd countdown and its
		// charge regen need it equipped.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_6.getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_7.getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_8.getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get()) {
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).pump_cd > 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.pump_cd = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).pump_cd - 1;
					_vars.markSyncDirty();
				}
			}
			// Charges refill up to 3: when the regen cooldown reaches 0 it is reset to 200 and one
			// use is granted, so a charge returns every 201 ticks while below the cap.
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).blood_pump_uses < 3) {
				if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).blood_pump_regen_cooldown > 0) {
					{
						PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
						_vars.blood_pump_regen_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).blood_pump_regen_cooldown - 1;
						_vars.markSyncDirty();
					}
				} else {
					{
						PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
						_vars.blood_pump_regen_cooldown = 200;
						_vars.markSyncDirty();
					}
					{
						PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
						_vars.blood_pump_uses = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).blood_pump_uses + 1;
						_vars.markSyncDirty();
					}
				}
			}
		}
		// The panic drive only acts from cyberware_13.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_13.getItem() == PsychoseModItems.DYNASTY_PANIC_DRIVE.get()) {
			// Below 6 health, Speed at amplifier 1 plus speed_mult is reapplied for 10 ticks, and
			// strengh_mult2 is set to 2, which raises the berserk Strength amplifier computed
			// above on later ticks.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 6) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(
							new MobEffectInstance(MobEffects.SPEED, 10, (int) (1 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).speed_mult), false, false));
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.strengh_mult2 = 2;
					_vars.markSyncDirty();
				}
			}
		}
		// The kinetic and fast-forward cooldowns below each run down only while their item is in
		// its slot (cyberware_9 and cyberware_4).
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.KINETIC_STRIDERS.get()) {
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).kinetic_cooldown > 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.kinetic_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).kinetic_cooldown - 1;
					_vars.markSyncDirty();
				}
			}
		}
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem() == PsychoseModItems.SANDEVISTAN_FAST_FORWARD.get()) {
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).Fastforward_cooldown > 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.Fastforward_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).Fastforward_cooldown - 1;
					_vars.markSyncDirty();
				}
			}
		}
		// Mirage regenerates RAM, with a cap and pace that depend on whether a neural core sits in
		// any of cyberware_1 to 3.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem() == PsychoseModItems.DYNASTY_MIRAGE_MK_1.get()) {
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_1.getItem() == PsychoseModItems.NEURAL_CORE.get()
					|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_2.getItem() == PsychoseModItems.NEURAL_CORE.get()
					|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_3.getItem() == PsychoseModItems.NEURAL_CORE.get()) {
				// With a core, RAM climbs one point at a time to 7, one point per 141 ticks
				// because the cooldown resets to 140.
				if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram < 7) {
					if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram_regen_cooldown > 0) {
						{
							PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
							_vars.ram_regen_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram_regen_cooldown - 1;
							_vars.markSyncDirty();
						}
					} else {
						{
							PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
							_vars.ram_regen_cooldown = 140;
							_vars.markSyncDirty();
						}
						{
							PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
							_vars.ram = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram + 1;
							_vars.markSyncDirty();
						}
					}
				}
			} else {
				// Without a core, RAM climbs to 5, one point per 201 ticks because the cooldown
				// resets to 200.
				if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram < 5) {
					if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram_regen_cooldown > 0) {
						{
							PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
							_vars.ram_regen_cooldown = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram_regen_cooldown - 1;
							_vars.markSyncDirty();
						}
					} else {
						{
							PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
							_vars.ram_regen_cooldown = 200;
							_vars.markSyncDirty();
						}
						{
							PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
							_vars.ram = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram + 1;
							_vars.markSyncDirty();
						}
					}
				}
				// Clamps RAM back to the coreless cap; e.g. a value of 7 left over after the core
				// is removed drops to 5 on this tick.
				if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram > 5) {
					{
						PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
						_vars.ram = 5;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}

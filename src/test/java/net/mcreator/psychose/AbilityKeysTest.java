/*
 * Drives implant abilities through named key presses and checks what each press changes: player
 * variables on server and client, position, health, mob damage and effects, sent particles and
 * played sounds. Every test starts from install, which replaces the shared static player, so
 * helpers reading player must run after it. The sounds and sent helpers clear what they read, so
 * each assertion counts only events since the previous drain.
 */
package net.mcreator.psychose;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.psychose.init.PsychoseModEntities;
import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.init.PsychoseModMobEffects;
import net.mcreator.psychose.init.PsychoseModParticleTypes;
import static net.mcreator.psychose.network.PsychoseModVariables.PLAYER_VARIABLES;

import net.mcreator.psychose.network.PsychoseModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class AbilityKeysTest {
	/**
	 * Shared by the helpers and reassigned by every install call.
	 */
	private static ServerPlayer player;

	/** A fresh player with the implant in cyberware slot `slot`, synced to the client. */
	private static PlayerVariables install(int slot, Supplier<? extends Item> implant) {
		player = Game.fresh();
		player.setDeltaMovement(0, 0, 0);
		player.snapTo(0.5, 64, 0.5, 0, 0);
		PlayerVariables v = Game.vars(player);
		ItemStack stack = new ItemStack(implant.get());
		// Slots 9 and 7 are set directly; any other number falls to cyberware_13, which the
		// accumulator test's install(13, ...) relies on.
		if (slot == 9)
			v.cyberware_9 = stack;
		else if (slot == 7)
			v.cyberware_7 = stack;
		else
			v.cyberware_13 = stack;
		// Marking dirty and ticking once lets the client copy hold the implant before any key is
		// pressed.
		v.markSyncDirty();
		Game.tick(1);
		return v;
	}

	/**
	 * Collects sound ids and clears the level's list, so a second call with no new sounds returns
	 * an empty list.
	 */
	private static List<String> sounds(Level level) {
		List<String> ids = level.playedSounds.stream().map(s -> s.id().toString()).toList();
		level.playedSounds.clear();
		return ids;
	}

	private static List<String> clientSounds() {
		return sounds(Minecraft.getInstance().level);
	}

	/**
	 * Counts sent particles of exactly this type by reference, then clears the whole list, other
	 * types included.
	 */
	private static long sent(Object type) {
		long n = player.level().sentParticles.stream().filter(p -> p == type).count();
		player.level().sentParticles.clear();
		return n;
	}

	@Test
	void tendonsJumpOnlyFromTheAirThenCoolDown() {
		PlayerVariables v = install(9, PsychoseModItems.TEKNIK_REINFORCED_TENDONS);
		v.tendons_cooldown = 0;
		// The block just below the feet; stone there keeps the player grounded for the first
		// press.
		BlockPos below = BlockPos.containing(player.getX(), player.getY() - 0.5, player.getZ());
		player.level().setBlock(below, Blocks.STONE.defaultBlockState(), 3);
		Game.tick(1);
		// On the ground the press must be ignored: no cooldown, no rise, no smoke, no sound.
		Game.press("legs_ability");
		assertEquals(0, v.tendons_cooldown);
		assertEquals(64, player.getY(), 1e-9);
		assertEquals(0, sent(ParticleTypes.WHITE_SMOKE));
		assertEquals(List.of(), clientSounds());

		player.level().setBlock(below, Blocks.AIR.defaultBlockState(), 3);
		// In the air the jump lifts the player from 64 to 64.8 and starts the cooldown, seen as 99
		// on both server and client.
		Game.press("legs_ability");
		assertEquals(64.8, player.getY(), 1e-9);
		assertEquals(99, v.tendons_cooldown);
		assertEquals(99, Game.clientVars().tendons_cooldown);
		assertEquals(35, sent(ParticleTypes.WHITE_SMOKE));
		assertEquals(List.of("psychose:double_jump"), clientSounds());
		// Ten ticks take the cooldown from 99 to 89, one per tick.
		Game.tick(10);
		assertEquals(89, v.tendons_cooldown);
		double y = player.getY();
		player.setDeltaMovement(0, 0, 0);
		// A press during cooldown moves nothing, while the count still falls by one to 88 across
		// the press.
		Game.press("legs_ability");
		assertEquals(y, player.getY(), 1e-9);
		assertEquals(88, v.tendons_cooldown);
		assertEquals(List.of(), clientSounds());
		// Ninety ticks from 88 end at 0, so the countdown stops at zero instead of reaching -2.
		Game.tick(90);
		assertEquals(0, v.tendons_cooldown);
	}

	@Test
	void stridersDashAlongTheLookAndAnklesStoreThreeCharges() {
		PlayerVariables v = install(9, PsychoseModItems.KINETIC_STRIDERS);
		v.kinetic_cooldown = 0;
		// Yaw -90 faces positive X, so the dash moves X from 0.5 to 2.5.
		player.setYRot(-90);
		Game.tick(1);
		Game.press("legs_ability");
		assertEquals(2.5, player.getX(), 1e-9);
		assertEquals(99, v.kinetic_cooldown);
		assertEquals(List.of("psychose:dash2"), clientSounds());
		// A second press while cooling down plays no sound and only lets the cooldown fall to 98.
		Game.press("legs_ability");
		assertEquals(98, v.kinetic_cooldown);
		assertEquals(List.of(), clientSounds());

		// Four presses from a fresh install leave three charges, the asserted ceiling, on server
		// and client alike.
		v = install(9, PsychoseModItems.FORTIFIED_ANKLES);
		for (int i = 0; i < 4; i++)
			Game.press("legs_ability");
		assertEquals(3, v.jump_charges);
		assertEquals(3, Game.clientVars().jump_charges);
	}

	@Test
	void bloodPumpHealsOncePerCooldownAndRegainsUsesUpToThree() throws Exception {
		PlayerVariables v = install(7, PsychoseModItems.PUMP_3_RR_BLOOD_PUMP);
		v.blood_pump_uses = 2;
		v.pump_cd = 0;
		// A large regen countdown keeps uses from returning during the first half.
		v.blood_pump_regen_cooldown = 1000;
		player.setHealth(5);
		Game.tick(1);
		// One use raises health from 5 to 13, spends a use and sets pump_cd to 29.
		Game.press("circulatory_1");
		assertEquals(1, v.blood_pump_uses);
		assertEquals(29, v.pump_cd);
		assertEquals(13, player.getHealth());
		assertEquals(List.of("psychose:blood_pump_use2"), clientSounds());
		Thread.sleep(300); // the FOV eases back only in the client thread's frames
		assertEquals(50, Minecraft.getInstance().options.fov().get());
		player.setHealth(5);
		// Pressing again while pump_cd runs leaves the use count at 1.
		Game.press("circulatory_1");
		assertEquals(1, v.blood_pump_uses);
		// With no uses left the press heals and plays nothing; the short regen countdown then
		// fires on the next tick.
		v.blood_pump_uses = 0;
		v.pump_cd = 0;
		v.blood_pump_regen_cooldown = 2;
		Game.tick(1);
		Game.press("circulatory_1");
		assertEquals(5, player.getHealth());
		assertEquals(List.of(), clientSounds());
		assertEquals(0, v.blood_pump_uses);

		// The first regained use restarts the countdown at 200, and each further 201 ticks adds
		// one until the count holds at 3.
		Game.tick(1);
		assertEquals(1, v.blood_pump_uses);
		assertEquals(200, v.blood_pump_regen_cooldown);
		Game.tick(201);
		assertEquals(2, v.blood_pump_uses);
		Game.tick(201);
		assertEquals(3, v.blood_pump_uses);
		Game.tick(500);
		assertEquals(3, v.blood_pump_uses);
		assertEquals(3, Game.clientVars().blood_pump_uses);
	}

	/**
	 * Places a new living entity on the player's row at X 0.5 + dx, Y 64, Z 0.5; dx -4.7 puts it
	 * 4.7 blocks away.
	 */
	private static LivingEntity spawn(EntityType<? extends LivingEntity> type, double dx) {
		LivingEntity e = type.create(player.level(), EntitySpawnReason.MOB_SUMMONED);
		e.setPos(0.5 + dx, 64, 0.5);
		player.level().addFreshEntity(e);
		return e;
	}

	@Test
	void accumulatorDischargeHurtsAndCripplesByCharge() {
		PlayerVariables v = install(13, PsychoseModItems.ACCUMULATOR);
		LivingEntity swordsman = spawn(PsychoseModEntities.BLACKWAKE_SWORDSMAN.get(), 2);
		LivingEntity plain = spawn(PsychoseModEntities.NOMAD_OUTLAW.get(), -2);
		LivingEntity ninja = spawn(PsychoseModEntities.TEKNIK_NINJA.get(), 3.5);
		LivingEntity legs = spawn(PsychoseModEntities.NOMAD_OUTLAW.get(), -4.7);
		// Giving this outlaw KINETIC_STRIDERS is what separates it from the plain outlaw in the
		// crippled checks below.
		legs.getData(PLAYER_VARIABLES).cyberware_9 = new ItemStack(PsychoseModItems.KINETIC_STRIDERS.get());
		LivingEntity[] all = {swordsman, plain, ninja, legs};
		// With no charge the discharge does nothing: full health, no sound, no particles.
		Game.press("nervous_system_ability");
		for (LivingEntity e : all)
			assertEquals(e.getMaxHealth(), e.getHealth());
		assertEquals(List.of(), sounds(player.level()));
		assertEquals(0, sent(PsychoseModParticleTypes.ACCUMULATOR_PARTICLE.get()));

		// Charge 2, 4, 6 maps to damage 2, 5, 8, crippled 40, 60, 100 ticks and 25, 50, 75
		// particles; mob distances 2, 2, 3.5 and 4.7 explain the hit rows widening.
		double[] charges = {2, 4, 6};
		int[] damage = {2, 5, 8}, ticks = {40, 60, 100}, particles = {25, 50, 75};
		boolean[][] hit = {{true, true, false, false}, {true, true, true, false}, {true, true, true, true}};
		for (int level = 0; level < 3; level++) {
			// Health is sampled per level, so each check measures only that discharge's damage.
			float[] before = new float[4];
			for (int i = 0; i < 4; i++)
				before[i] = all[i].getHealth();
			float own = player.getHealth();
			v.accumulator_charge = charges[level];
			v.markSyncDirty();
			Game.tick(20);
			// Drains client sounds from the sync ticks before the press.
			clientSounds();
			Game.press("nervous_system_ability");
			// The discharge empties the charge and leaves the player's own health unchanged.
			assertEquals(0, v.accumulator_charge);
			assertEquals(own, player.getHealth());
			assertEquals(List.of("psychose:accumulator_discharge"), sounds(player.level()));
			assertEquals(List.of("psychose:accumulator_discharge"), clientSounds());
			assertEquals(particles[level], sent(PsychoseModParticleTypes.ACCUMULATOR_PARTICLE.get()));
			for (int i = 0; i < 4; i++) {
				// Hit mobs lose exactly the level's damage; the rest lose nothing.
				assertEquals(hit[level][i] ? damage[level] : 0, before[i] - all[i].getHealth(), "level " + level + " mob " + i);
				if (hit[level][i])
					assertEquals("psychose:sandevistan_dash", all[i].getLastDamageSource().typeHolder().unwrapKey().orElseThrow().location().toString());
				MobEffectInstance crippled = all[i].getEffect(PsychoseModMobEffects.CRIPPLED);
				// The effect is expected one tick below the nominal length, e.g. 39 at level 0,
				// and the plain outlaw at index 1 must never carry it even when hit.
				if (hit[level][i] && i != 1)
					assertEquals(ticks[level] - 1, crippled.getDuration(), "level " + level + " mob " + i);
				else if (i == 1)
					assertNull(crippled);
			}
		}
	}
}

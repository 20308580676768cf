/*
 * Checks what the operating-system key does with each implant placed in cyberware_4. Berserk
 * grants effects while a sword is held, runs a timer, then a cooldown. The Sandevistan hides the
 * player and drops decoys at its spot. Fast forward dashes 8 blocks along the facing and damages
 * what is on the path. The mirage steps the quickhack selector, and any other implant does
 * nothing. The accumulator's particles from the nervous-system key are also checked. FOV changes
 * come from a separate thread whose steps take effect only when the client runs its queued tasks.
 */
package net.mcreator.psychose;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.psychose.client.particle.*;
import net.mcreator.psychose.entity.*;
import net.mcreator.psychose.init.*;
import net.mcreator.psychose.network.PsychoseModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

class OperatingSystemAbilityTest {
	/**
	 * Set by install or by the accumulator test, so each test replaces it before use.
	 */
	private static ServerPlayer player;

	/** A fresh player with the implant in cyberware_4 and every ability ready, synced to the client. */
	private static PlayerVariables install(Supplier<? extends Item> implant) {
		player = Game.fresh();
		player.setYRot(0);
		player.setXRot(0);
		PlayerVariables v = Game.vars(player);
		v.cyberware_4 = new ItemStack(implant.get());
		// The cooldowns are zeroed so the first press is not blocked. markSyncDirty plus one tick
		// sends the change to the client.
		v.tek_berserk_cooldown = v.din_sandy_cooldown = v.Fastforward_cooldown = 0;
		v.markSyncDirty();
		Game.tick(1);
		// The returned lists are dropped; these calls only clear sounds from setup, so each test
		// sees just its own.
		sounds(player.level());
		sounds(Minecraft.getInstance().level);
		return v;
	}

	/**
	 * Returns the played sound ids in order and empties the list, so an immediate second call
	 * returns an empty list.
	 */
	private static List<String> sounds(Level level) {
		List<String> ids = level.playedSounds.stream().map(s -> s.id().toString()).toList();
		level.playedSounds.clear();
		return ids;
	}

	private static long alive(Class<?> type) {
		return Minecraft.getInstance().particleEngine.particles.stream().filter(type::isInstance).count();
	}

	/** Lets the client run frames until the FOV thread's steps, which it hands to the client thread, have brought the FOV to value. */
	private static void awaitFov(int value) throws InterruptedException {
		OptionInstance<Integer> fov = Minecraft.getInstance().options.fov();
		// Polls up to 600 times, 10 ms apart (about 6 s), running queued client tasks each time,
		// and stops early once the option equals value. A timeout is reported by the assertEquals
		// below.
		for (int i = 0; i < 600 && fov.get() != value; i++) {
			Thread.sleep(10);
			Minecraft.getInstance().runAllTasks();
		}
		Thread.sleep(150); // a finishing FOV thread sets its value once more after 50 ms
		Minecraft.getInstance().runAllTasks();
		assertEquals(value, fov.get());
	}

	/** While the client thread runs no frame, the FOV thread leaves the option alone. */
	private static void assertFovWaitsForAFrame() throws InterruptedException {
		int seen = Minecraft.getInstance().options.fov().get();
		Thread.sleep(300);
		assertEquals(seen, Minecraft.getInstance().options.fov().get());
	}

	@Test
	void berserkRagesWithASwordThenCoolsDown() throws Exception {
		PlayerVariables v = install(PsychoseModItems.BERSERKI);
		v.strengh_mult2 = 1;
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PsychoseModItems.GREAT_SLICER.get()));
		// Lets the FOV settle at 70 first, so the drop on the press starts from a known value.
		awaitFov(70);
		Game.key("operating_system_ability").press();
		// The press lowers the FOV to 50 before any tick or client task has run.
		assertEquals(50, Minecraft.getInstance().options.fov().get());
		assertFovWaitsForAFrame();
		Game.tick(1);
		assertTrue(v.is_berserk);
		assertTrue(Game.clientVars().is_berserk);
		// One tick after the press, the timer reads 199 and the cooldown 500, and berserk is on
		// for both server and client.
		assertEquals(199, v.berserk_timer);
		assertEquals(500, v.tek_berserk_cooldown);
		assertEquals(List.of("psychose:berserk_start"), sounds(Minecraft.getInstance().level));
		assertEquals(1, player.getEffect(MobEffects.SPEED).getAmplifier());
		assertEquals(3, player.getEffect(MobEffects.STRENGTH).getAmplifier());
		// The server sent exactly one berserk particle, and one is alive on the client.
		assertEquals(List.of(PsychoseModParticleTypes.BERSERK_PARTICLE.get()), player.level().sentParticles);
		assertEquals(1, alive(BerserkParticleParticle.class));
		awaitFov(70);

		// no sword in hand: no rage effects
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// With an empty hand, speed and strength are gone after 11 ticks, yet particles keep
		// coming: 12 are alive.
		Game.tick(11);
		assertFalse(player.hasEffect(MobEffects.SPEED));
		assertFalse(player.hasEffect(MobEffects.STRENGTH));
		assertEquals(12, alive(BerserkParticleParticle.class));

		// Counting from the press, berserk is still on after 199 ticks and off after 201, with the
		// end sound on the client.
		Game.tick(187);
		assertTrue(v.is_berserk);
		Game.tick(2);
		assertFalse(v.is_berserk);
		assertEquals(List.of("psychose:berserk_end"), sounds(Minecraft.getInstance().level));
		// The cooldown is still 500 when the rage ends and then drops 1 per tick, reaching 480
		// after 20 ticks.
		assertEquals(500, v.tek_berserk_cooldown);
		Game.tick(20);
		assertEquals(480, v.tek_berserk_cooldown);
		assertEquals(0, alive(BerserkParticleParticle.class));

		// A press during cooldown starts nothing and plays no sound. The cooldown reads 479
		// afterwards, one below.
		Game.press("operating_system_ability");
		assertFalse(v.is_berserk);
		assertEquals(479, v.tek_berserk_cooldown);
		assertEquals(List.of(), sounds(Minecraft.getInstance().level));
	}

	@Test
	void sandevistanHidesThePlayerAndLeavesShortLivedDecoys() {
		PlayerVariables v = install(PsychoseModItems.DYNASTY_SANDVESITAN);
		v.speed_mult2 = 1;
		Game.press("operating_system_ability");
		assertTrue(v.is_sandevistan);
		assertTrue(Game.clientVars().is_sandevistan);
		assertEquals(List.of("psychose:martinez_start"), sounds(Minecraft.getInstance().level));
		// Timer 29 and cooldown 400 after the press; the start sound is heard on both sides.
		assertEquals(29, v.sandevistan_timer);
		assertEquals(400, v.din_sandy_cooldown);
		assertEquals(List.of("psychose:martinez_start"), sounds(player.level()));
		Map<Integer, Integer> born = new TreeMap<>(), gone = new TreeMap<>();
		// Ticks 1 to 29 keep the player invisible with speed amplifier 10 and Sandevistan
		// particles. Every tick, the loop records when each decoy is first and last seen, and each
		// decoy must stand at x 0.5 and z 0.5.
		for (int t = 1; t <= 60; t++) {
			if (t < 30) {
				assertTrue(player.isInvisible(), "tick " + t);
				assertEquals(10, player.getEffect(MobEffects.SPEED).getAmplifier());
				assertTrue(alive(SandevistanParticleParticle.class) > 0);
			}
			Set<Integer> now = new HashSet<>();
			for (Entity e : player.level().getAllEntities())
				if (e instanceof SandyDecoyEntity d) {
					now.add(d.getId());
					assertEquals(0.5, d.getX());
					assertEquals(0.5, d.getZ());
					born.putIfAbsent(d.getId(), t);
				}
			for (int id : born.keySet())
				if (!now.contains(id))
					gone.putIfAbsent(id, t);
			Game.tick(1);
		}
		// Ten decoys, born three ticks apart, each gone 21 ticks after it first appeared.
		assertEquals(10, born.size());
		List<Integer> times = new ArrayList<>(born.values());
		for (int i = 1; i < times.size(); i++)
			assertEquals(3, times.get(i) - times.get(i - 1));
		for (int id : born.keySet())
			assertEquals(21, gone.get(id) - born.get(id), "lifetime of decoy " + id);
		assertFalse(v.is_sandevistan);
		assertEquals(List.of("psychose:martinez_end"), sounds(player.level()));
		assertTrue(v.din_sandy_cooldown < 400);
		assertFalse(player.isInvisible());
		assertFalse(Minecraft.getInstance().player.isInvisible());
		Game.tick(10);
		assertEquals(0, alive(SandevistanParticleParticle.class));
	}

	@Test
	void fastForwardDashesEightBlocksAndCutsWhatIsOnThePath() throws Exception {
		PlayerVariables v = install(PsychoseModItems.SANDEVISTAN_FAST_FORWARD);
		LivingEntity near = PsychoseModEntities.BLACKWAKE_SWORDSMAN.get().create(player.level(), EntitySpawnReason.MOB_SUMMONED);
		LivingEntity far = PsychoseModEntities.BLACKWAKE_SWORDSMAN.get().create(player.level(), EntitySpawnReason.MOB_SUMMONED);
		near.setPos(0.5, 64, 2.5);
		far.setPos(0.5, 64, 24.5);
		player.level().addFreshEntity(near);
		player.level().addFreshEntity(far);
		Game.press("operating_system_ability");
		// The near mob at z 2.5, on the dash path, loses 15 health to damage type
		// sandevistan_dash. The far mob at z 24.5 and the player are unhurt.
		assertEquals(15, near.getMaxHealth() - near.getHealth());
		assertEquals("psychose:sandevistan_dash", near.getLastDamageSource().typeHolder().unwrapKey().orElseThrow().location().toString());
		assertEquals(far.getMaxHealth(), far.getHealth());
		assertEquals(player.getMaxHealth(), player.getHealth());
		// Facing yaw 0, the dash moves the player from z 0.5 to 8.5 and leaves y at 64.5, on both
		// server and client.
		assertEquals(0.5, player.getX(), 1e-9);
		assertEquals(64.5, player.getY(), 1e-9);
		assertEquals(8.5, player.getZ(), 1e-9);
		assertEquals(8.5, Minecraft.getInstance().player.getZ(), 1e-9);
		assertEquals(399, v.Fastforward_cooldown);
		assertEquals(2, player.level().sentParticles.size());
		assertEquals(2, alive(SandevistanParticleParticle.class));

		// A second press during cooldown leaves the player at z 8.5 and only lowers the cooldown
		// to 398.
		Game.press("operating_system_ability");
		assertEquals(8.5, player.getZ(), 1e-9);
		assertEquals(398, v.Fastforward_cooldown);
		// The FOV change waits until client tasks run; after one run the FOV is below 70, and it
		// then returns to 70.
		assertFovWaitsForAFrame();
		Minecraft.getInstance().runAllTasks();
		assertTrue(Minecraft.getInstance().options.fov().get() < 70);
		awaitFov(70);
	}

	@Test
	void mirageCyclesTheQuickhackSelector() {
		PlayerVariables v = install(PsychoseModItems.DYNASTY_MIRAGE_MK_1);
		// Each press steps the selector 1, then 2, then back to 0, on both sides, with a select
		// sound each time.
		for (int expected : new int[]{1, 2, 0}) {
			Game.press("operating_system_ability");
			assertEquals(expected, v.selector);
			assertEquals(expected, Game.clientVars().selector);
			assertEquals(List.of("psychose:quickhack_select"), sounds(Minecraft.getInstance().level));
		}
	}

	@Test
	void anyOtherImplantDoesNothing() {
		PlayerVariables v = install(PsychoseModItems.TEKNIK_REINFORCED_TENDONS);
		Game.press("operating_system_ability");
		assertFalse(v.is_berserk || v.is_sandevistan);
		// The three cooldowns and the selector are checked as one sum that must be 0.
		assertEquals(0, v.tek_berserk_cooldown + v.din_sandy_cooldown + v.Fastforward_cooldown + v.selector);
		assertEquals(0.5, player.getZ(), 1e-9);
		assertEquals(List.of(), sounds(player.level()));
		assertEquals(List.of(), sounds(Minecraft.getInstance().level));
		assertEquals(List.of(), player.level().sentParticles);
	}

	@Test
	void accumulatorParticlesShowOnTheClientAndExpire() {
		player = Game.fresh();
		PlayerVariables v = Game.vars(player);
		// The accumulator sits in cyberware_13 with charge 1. After the nervous-system press 25
		// particles are alive, and none are left 20 ticks later.
		v.cyberware_13 = new ItemStack(PsychoseModItems.ACCUMULATOR.get());
		v.accumulator_charge = 1;
		v.markSyncDirty();
		Game.tick(1);
		Game.press("nervous_system_ability");
		assertEquals(25, alive(AccumulatorParticleParticle.class));
		Game.tick(20);
		assertEquals(0, alive(AccumulatorParticleParticle.class));
	}
}

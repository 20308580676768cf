/*
 * Spawns and ticks the mobs in a test world and checks each on server and client. Spawn eggs place
 * the right mob on the clicked block. Herobrine winds up, bolts toward its target hurting what is
 * close to it, then waits before the next wind-up. The decoy expires, and drones start with a
 * random shoot timer. Each mob renders with its texture and switches animations between standing
 * still and moving. Client copies are found by entity id, so client checks follow a Game.tick.
 */
package net.mcreator.psychose;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.psychose.entity.*;
import net.mcreator.psychose.init.PsychoseModEntities;
import net.mcreator.psychose.init.PsychoseModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.Host;

class MobsTest {
	/** Uses a spawn egg from the main hand on the top of a stone block at pos; returns what appeared. */
	private static Entity useEgg(Item egg, BlockPos pos) {
		ServerPlayer player = Host.serverPlayer();
		ServerLevel level = player.level();
		// Stone is set first so the click lands on a solid top face, at the block's centre with
		// face UP.
		level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
		List<Entity> before = level.getAllEntities();
		player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		assertTrue(player.getMainHandItem().isEmpty(), "egg used up");
		// The entity absent from the earlier list is the spawn; orElseThrow fails if nothing
		// appeared.
		return level.getAllEntities().stream().filter(e -> !before.contains(e)).findFirst().orElseThrow();
	}

	private static Entity place(EntityType<?> type, double x, double z) {
		// Spawns with reason MOB_SUMMONED at the block holding (x, 64, z), without an egg or a
		// player.
		return type.spawn(Host.serverPlayer().level(), BlockPos.containing(x, 64, z), EntitySpawnReason.MOB_SUMMONED);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> T twin(T entity) {
		// Fetches the client-side entity with the same id. The decoy test expects null here once
		// the entity has been removed.
		return (T) Minecraft.getInstance().level.getEntity(entity.getId());
	}

	private static List<String> render(Entity entity) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Renders the client copy rather than the server entity. The first recorded entry names
		// the texture, which the render test checks.
		Minecraft.getInstance().getEntityRenderDispatcher().render(twin(entity), new PoseStack(), buffers);
		return buffers.drawn;
	}

	private static List<Double> pos(Entity e) {
		return List.of(e.getX(), e.getY(), e.getZ());
	}

	private static <T> T get(Entity e, EntityDataAccessor<T> key) {
		return e.getEntityData().get(key);
	}

	@Test
	void eachSpawnEggSpawnsItsMobOnTheBlock() {
		Item[] eggs = {PsychoseModItems.BLACKWAKE_SWORDSMAN_SPAWN_EGG.get(), PsychoseModItems.HEROBRINE_SPAWN_EGG.get(), PsychoseModItems.TEKNIK_NINJA_SPAWN_EGG.get(), PsychoseModItems.TSS_SPAWN_EGG.get(),
				PsychoseModItems.NOMAD_OUTLAW_SPAWN_EGG.get()};
		Class<?>[] mobs = {BlackwakeSwordsmanEntity.class, HerobrineEntity.class, TeknikNinjaEntity.class, TSSEntity.class, NomadOutlawEntity.class};
		Game.fresh();
		for (int i = 0; i < eggs.length; i++) {
			Entity mob = useEgg(eggs[i], new BlockPos(3, 63, -4));
			assertInstanceOf(mobs[i], mob);
			// The egg was used on block (3, 63, -4), so the mob stands at that block's top centre,
			// (3.5, 64.0, -3.5).
			assertEquals(List.of(3.5, 64.0, -3.5), pos(mob));
			Game.tick(1);
			assertInstanceOf(mobs[i], twin(mob), "the client sees it");
		}
	}

	@Test
	void herobrineWindsUpBoltsThroughWhatIsNearAndWaits() {
		ServerPlayer player = Game.fresh();
		// Spawned at x 60, away from the player, so no target is found during the next 40 ticks.
		HerobrineEntity herobrine = (HerobrineEntity) useEgg(PsychoseModItems.HEROBRINE_SPAWN_EGG.get(), new BlockPos(60, 63, 0));
		ServerLevel level = player.level();
		Game.tick(40);
		assertNull(herobrine.getTarget());
		assertFalse(get(herobrine, HerobrineEntity.DATA_windup_set) || herobrine.hasEffect(MobEffects.SLOWNESS) || twin(herobrine).animationState3.isStarted(), "no target: no wind-up");
		assertTrue(level.playedSounds.isEmpty());

		// Within one tick of this move, Herobrine targets the player, sets both wind-up flags,
		// gains slowness with amplifier 255 for 36 ticks and plays the start sound.
		player.setPos(54.5, 64, -7.5);
		Game.tick(1);
		assertSame(player, herobrine.getTarget());
		assertTrue(get(herobrine, HerobrineEntity.DATA_windup_set) && get(herobrine, HerobrineEntity.DATA_animate_bolt));
		assertEquals(255, herobrine.getEffect(MobEffects.SLOWNESS).getAmplifier());
		assertEquals(36, herobrine.getEffect(MobEffects.SLOWNESS).getDuration());
		assertEquals("psychose:herobrine_start_bolt", level.playedSounds.get(0).id().toString());
		assertTrue(twin(herobrine).animationState3.isStarted(), "bolt animation on the client");
		// Herobrine stays at its spawn for 18 ticks in all; the 19th tick moves it.
		Game.tick(17);
		assertEquals(List.of(60.5, 64.0, 0.5), pos(herobrine), "still winding up");
		Game.tick(1);
		assertEquals(22, get(herobrine, HerobrineEntity.DATA_bolt_timer));
		// From (60.5, 0.5) to (57.5, -3.5) is dx -3 and dz -4, a distance of 5.
		assertEquals(List.of(57.5, 64.0, -3.5), pos(herobrine), "5 blocks toward the player");

		// Each pass places a fresh TSS 1.5 blocks along z from Herobrine and another 3 blocks
		// along z, ticks once, then removes both. While timer > 0 the near one drops from 100 to
		// 85 with damage type sandevistan_dash and the far one is untouched. From timer 0 down to
		// -2 nothing is hit. The stop sound plays only on the pass where timer is 13.
		for (int timer = 22; timer > -3; timer--) {
			LivingEntity near = (LivingEntity) place(PsychoseModEntities.TSS.get(), 0, 0), far = (LivingEntity) place(PsychoseModEntities.TSS.get(), 0, 0);
			near.setPos(herobrine.getX(), 64, herobrine.getZ() + 1.5);
			far.setPos(herobrine.getX(), 64, herobrine.getZ() + 3);
			level.playedSounds.clear();
			Game.tick(1);
			assertEquals(timer > 0 ? 85 : 100, near.getHealth(), "timer " + timer);
			if (timer > 0)
				assertEquals("psychose:sandevistan_dash", near.getLastDamageSource().typeHolder().unwrapKey().orElseThrow().location().toString());
			assertEquals(100, far.getHealth());
			assertEquals(timer == 13, !level.playedSounds.isEmpty() && level.playedSounds.get(0).id().toString().equals("psychose:herobrine_stop_bolt"));
			near.discard();
			far.discard();
		}
		// Herobrine is unhurt at 200, and every wind-up flag and the bolt animation are off.
		assertEquals(200, herobrine.getHealth());
		assertFalse(get(herobrine, HerobrineEntity.DATA_windup_set) || get(herobrine, HerobrineEntity.DATA_animate_bolt) || twin(herobrine).animationState3.isStarted());
		// With the player 8 blocks away at full health, the wind-up stays off through 147 ticks
		// and is on again after the 148th.
		player.setHealth(20);
		player.setPos(herobrine.getX(), 64, herobrine.getZ() + 8);
		Game.tick(147);
		assertFalse(get(herobrine, HerobrineEntity.DATA_windup_set));
		Game.tick(1);
		assertTrue(get(herobrine, HerobrineEntity.DATA_windup_set), "winds up again after 150 ticks");
	}

	@Test
	void decoyRunsOutAndDroneGetsAShootTimer() {
		Game.fresh();
		Entity decoy = place(PsychoseModEntities.SANDY_DECOY.get(), 3, 3);
		// After 19 ticks the lifetime reads 1. The decoy is still present after the 20th tick and
		// removed after the 21st, and then the client copy is gone as well.
		Game.tick(19);
		assertEquals(1, get(decoy, SandyDecoyEntity.DATA_lifetime));
		Game.tick(1);
		assertFalse(decoy.isRemoved());
		Game.tick(1);
		assertTrue(decoy.isRemoved());
		assertNull(twin(decoy));
		// Twenty drones, each read right after spawning with no tick, must have a shoot timer from
		// 100 to 200 inclusive.
		for (int i = 0; i < 20; i++) {
			int timer = get(place(PsychoseModEntities.DRONE.get(), i, 5), DroneEntity.DATA_shoot_timer);
			assertTrue(timer >= 100 && timer <= 200, "" + timer);
		}
	}

	@Test
	void eachMobRendersWithItsTextureAndAnimations() {
		// Seven textures for the first seven types; the eighth type, the bullet, is checked on its
		// own as an item render.
		String[] textures = {"cool", "blackwake_swordsman", "herobrine_texture", "teknik_ninja", "303_texture", "drone_texture", "nomad_outlaw"};
		EntityType<?>[] types = {PsychoseModEntities.SANDY_DECOY.get(), PsychoseModEntities.BLACKWAKE_SWORDSMAN.get(), PsychoseModEntities.HEROBRINE.get(), PsychoseModEntities.TEKNIK_NINJA.get(), PsychoseModEntities.TSS.get(),
				PsychoseModEntities.DRONE.get(), PsychoseModEntities.NOMAD_OUTLAW.get(), PsychoseModEntities.BULLET_P.get()};
		Game.fresh();
		Entity[] mobs = new Entity[types.length];
		for (int i = 0; i < types.length; i++)
			mobs[i] = place(types[i], 100, 10 * i);
		Game.tick(1);
		// The first pass runs with every mob still. The second runs after giving each a velocity
		// of 0.3 along x and ticking once.
		for (boolean still : new boolean[]{true, false}) {
			for (int i = 0; i < textures.length; i++)
				assertTrue(render(mobs[i]).get(0).contains(" psychose:textures/entities/" + textures[i] + ".png "), textures[i]);
			BlackwakeSwordsmanEntity b = twin((BlackwakeSwordsmanEntity) mobs[1]);
			HerobrineEntity h = twin((HerobrineEntity) mobs[2]);
			TSSEntity t = twin((TSSEntity) mobs[4]);
			DroneEntity d = twin((DroneEntity) mobs[5]);
			// For the swordsman, Herobrine and TSS, state 0 runs only when still and state 1 only
			// when moving. Herobrine's state 3 stays off. The drone's state 0 always runs and its
			// state 1 never does.
			assertEquals(List.of(still, !still, still, !still, false, still, !still, true, false), List.of(b.animationState0.isStarted(), b.animationState1.isStarted(), h.animationState0.isStarted(), h.animationState1.isStarted(),
					h.animationState3.isStarted(), t.animationState0.isStarted(), t.animationState1.isStarted(), d.animationState0.isStarted(), d.animationState1.isStarted()));
			for (Entity mob : mobs)
				mob.setDeltaMovement(0.3, 0, 0);
			Game.tick(1);
		}
		// The bullet renders as one translucent item entry for psychose:bullet.
		assertEquals(List.of("item_entity_translucent_cull psychose:bullet item"), render(mobs[7]));
	}
}

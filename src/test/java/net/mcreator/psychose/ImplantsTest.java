/*
 * Checks what installed cyberware does each server tick and how the player renderer draws it.
 * Every test resets with Game.fresh(), puts implant stacks straight into the server player's
 * variables, ticks, and then reads effect amplifiers through given(), entity glow, the variables,
 * or the client's render output. Only install() marks the variables for sync, because only the
 * render test reads the client player. spawn() places mobs on the player's x axis at a chosen
 * offset, so distances are exact.
 */
package net.mcreator.psychose;

import static net.mcreator.psychose.init.PsychoseModItems.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.psychose.init.PsychoseModEntities;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.Host;

class ImplantsTest {
	private static ItemStack stack(Supplier<? extends Item> item) {
		return new ItemStack(item.get());
	}

	/** The amplifier of the effect as the last tick gave it (each implant gives 10 ticks, Night Vision 220), or -1. */
	private static int given(LivingEntity entity, Holder<MobEffect> effect) {
		MobEffectInstance instance = entity.getEffect(effect);
		// A leftover instance with under 10 ticks left reads as -1, like no effect. A removed
		// implant therefore shows -1 even while its last effect is still running out.
		return instance != null && instance.getDuration() >= 10 ? instance.getAmplifier() : -1;
	}

	private static Entity spawn(EntityType<?> type, double dx) {
		ServerPlayer player = Host.serverPlayer();
		Entity entity = type.create(player.level(), EntitySpawnReason.MOB_SUMMONED);
		// Only x is offset, so dx is the exact horizontal distance from the player.
		entity.setPos(player.getX() + dx, player.getY(), player.getZ());
		player.level().addFreshEntity(entity);
		return entity;
	}

	@Test
	void installedImplantsActEachServerTick() {
		ServerPlayer player = Game.fresh();
		PsychoseModVariables.PlayerVariables vars = Game.vars(player);
		vars.cyberware_5 = stack(SILVERHAND_MK_1);
		vars.cyberware_10 = stack(SLATESKIN_MK_1);
		vars.cyberware_11 = stack(SLATESKIN_SHELL_MK_1);
		vars.cyberware_6 = stack(PUMP_3_RR_FLOW);
		vars.cyberware_7 = stack(PUMP_3_RRDIESELHE_4_RT);
		vars.cyberware_8 = stack(BIO_RECYCLER);
		vars.cyberware_1 = stack(TEKNIK_NX_1);
		vars.cyberware_9 = stack(KESTREL_MK_1I);
		// Food starts at 3, so the jump to 20 after one tick shows an implant refilling hunger.
		player.getFoodData().setFoodLevel(3);
		Game.tick(1);
		assertEquals(0, given(player, STRENGTH));
		assertEquals(0, given(player, HASTE));
		assertEquals(1.0, vars.strength_mult);
		assertEquals(0, given(player, FIRE_RESISTANCE));
		assertEquals(0, given(player, RESISTANCE));
		assertEquals(0, given(player, REGENERATION));
		// Health Boost is given at amplifier 2, not 0 like the other effects.
		assertEquals(2, given(player, HEALTH_BOOST));
		assertEquals(20, player.getFoodData().getFoodLevel());
		assertEquals(0, given(player, NIGHT_VISION));
		assertEquals(0, given(player, JUMP_BOOST));
		assertEquals(-1, given(player, SPEED));

		// Removing the Silverhand drops Strength and resets strength_mult to 0. Swapping the legs
		// implant to Kinetic Striders gives Speed with speed_mult 1 and removes the Kestrel's Jump
		// Boost.
		vars.cyberware_5 = ItemStack.EMPTY;
		vars.cyberware_11 = stack(SLATEKILN_TOUGH_SHELL_MK_2);
		vars.cyberware_9 = stack(KINETIC_STRIDERS);
		Game.tick(1);
		assertEquals(-1, given(player, STRENGTH));
		assertEquals(0.0, vars.strength_mult);
		assertEquals(1, given(player, RESISTANCE));
		assertEquals(0, given(player, SPEED));
		assertEquals(1.0, vars.speed_mult);
		assertEquals(-1, given(player, JUMP_BOOST));

		vars.cyberware_9 = stack(FORTIFIED_ANKLES);
		// A 12-block fall is cleared within one tick once Fortified Ankles are installed.
		player.fallDistance = 12;
		Game.tick(1);
		assertEquals(0, player.fallDistance);
	}

	@Test
	void eyeSpyMakesMonstersAndPlayersWithin8BlocksGlowButNotTheWearer() {
		ServerPlayer player = Game.fresh();
		Game.vars(player).cyberware_2 = stack(EYE_SPY);
		LivingEntity near = (LivingEntity) spawn(PsychoseModEntities.BLACKWAKE_SWORDSMAN.get(), 7);
		LivingEntity far = (LivingEntity) spawn(PsychoseModEntities.BLACKWAKE_SWORDSMAN.get(), 12);
		LivingEntity decoy = (LivingEntity) spawn(PsychoseModEntities.SANDY_DECOY.get(), 2);
		// A second server player is built directly in the level, so the glow check also covers
		// players, not just mobs.
		ServerPlayer other = new ServerPlayer(Host.server(), player.level());
		other.setPos(player.getX() - 5, player.getY(), player.getZ());
		player.level().addFreshEntity(other);
		// Distances from the wearer are 7 (near), 12 (far), 2 (decoy) and 5 (other player). Only
		// the near mob and the player within 8 blocks glow, and the decoy stays dark even though
		// it is closer.
		Game.tick(1);
		assertTrue(near.isCurrentlyGlowing());
		assertTrue(other.isCurrentlyGlowing());
		assertFalse(far.isCurrentlyGlowing());
		assertFalse(decoy.isCurrentlyGlowing());
		assertFalse(player.isCurrentlyGlowing());
	}

	@Test
	void slatekilnCrusherStrengthensFittingHandsAndPanicDriveActsBelow6Health() {
		ServerPlayer player = Game.fresh();
		PsychoseModVariables.PlayerVariables vars = Game.vars(player);
		vars.cyberware_13 = stack(SLATEKILN_CRUSHER);
		// The Crusher gives no Strength while a Cut-o-matic is held. An empty hand, a mace, the
		// Adams Smasher and a shovel each give amplifier 1.
		player.setItemInHand(InteractionHand.MAIN_HAND, stack(CUT_O_MATIC));
		Game.tick(1);
		assertEquals(-1, given(player, STRENGTH));
		// chrome stands for a shovel: the test data pack puts it in minecraft:shovels
		for (ItemStack held : new ItemStack[]{ItemStack.EMPTY, new ItemStack(Items.MACE), stack(ADAMS_SMASHER), stack(CHROME)}) {
			player.setItemInHand(InteractionHand.MAIN_HAND, held);
			Game.tick(1);
			assertEquals(1, given(player, STRENGTH), held.getItem().toString());
		}
		// With a Silverhand added, Strength rises from 1 to 2.
		vars.cyberware_5 = stack(SILVERHAND_MK_1);
		Game.tick(1);
		assertEquals(2, given(player, STRENGTH));

		vars.cyberware_13 = stack(DYNASTY_PANIC_DRIVE);
		// At 6 health the Panic Drive stays idle for 10 ticks. At 5 it gives Speed 1 and sets
		// strengh_mult2 to 2.0 within two ticks.
		player.setHealth(6);
		Game.tick(10);
		assertEquals(-1, given(player, SPEED));
		assertEquals(0.0, vars.strengh_mult2);
		player.setHealth(5);
		Game.tick(2);
		assertEquals(1, given(player, SPEED));
		assertEquals(2.0, vars.strengh_mult2);
		// the Silverhand's Strength follows strengh_mult2
		assertEquals(2, given(player, STRENGTH));
	}

	/** Renders the client player (or its right arm in first person); each drawn thing as "texture part". */
	private static List<String> render(boolean arm) {
		Minecraft mc = Minecraft.getInstance();
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		if (arm)
			mc.getEntityRenderDispatcher().renderArm(mc.player, HumanoidArm.RIGHT, new PoseStack(), buffers);
		else
			mc.getEntityRenderDispatcher().render(mc.player, new PoseStack(), buffers);
		// The regex drops the first token and the texture path up to its file name, so an entry
		// for ".../steve.png root" becomes "steve root". The list keeps draw order, and the tests
		// compare it with that order.
		return buffers.drawn.stream().map(s -> s.replaceAll("^\\S+ \\S*/(\\w+)\\.png", "$1")).toList();
	}

	private static void install(ServerPlayer player, ItemStack os, ItemStack arm, ItemStack skin, ItemStack legs) {
		PsychoseModVariables.PlayerVariables vars = Game.vars(player);
		vars.cyberware_4 = os;
		vars.cyberware_5 = arm;
		vars.cyberware_10 = skin;
		vars.cyberware_9 = legs;
		// The renderer reads the client player, so the variables must be marked for sync before
		// the tick.
		vars.markSyncDirty();
		Game.tick(1);
	}

	@Test
	void playerRendererDrawsEachImplantWithItsTextureAndTheArmImplantsInFirstPerson() {
		ServerPlayer player = Game.fresh();
		assertEquals(List.of("steve root"), render(false));
		assertEquals(List.of("steve right_arm"), render(true));

		install(player, stack(BERSERKI), stack(SILVERHAND_MK_1), stack(SLATESKIN_ADORNEMENT_MK_1), stack(KESTREL_MK_1I));
		// Layers are drawn arm, skin, legs, then OS implant, and the base model comes last.
		assertEquals(List.of("silverhand_texture root", "adornement_texture root", "kestrel_texture root", "berserk_texture root", "steve root"), render(false));
		// In first person only layers that cover the arm show; the Kestrel legs are left out.
		assertEquals(List.of("silverhand_texture right_arm", "adornement_texture right_arm", "berserk_texture right_arm", "steve right_arm"), render(true));

		install(player, stack(DYNASTY_SANDVESITAN), ItemStack.EMPTY, ItemStack.EMPTY, stack(TEKNIK_REINFORCED_TENDONS));
		assertEquals(List.of("sandevistan_texture root", "reinforced_tendons_texture root", "steve root"), render(false));
		// With no arm or skin implant, the Sandevistan adds nothing to the first-person arm.
		assertEquals(List.of("steve right_arm"), render(true));

		install(player, stack(SANDEVISTAN_FAST_FORWARD), ItemStack.EMPTY, ItemStack.EMPTY, stack(FORTIFIED_ANKLES));
		assertEquals(List.of("fastforward_texture root", "ankles_texture root", "steve root"), render(false));
		install(player, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, stack(KINETIC_STRIDERS));
		// The Kinetic Striders texture is named without the _texture suffix.
		assertEquals(List.of("kinetic_striders root", "steve root"), render(false));
	}
}

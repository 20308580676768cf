/*
 * Checks that blueprints pick a type from their own list and keep it, that three weapons give
 * their effect at about one hit in four, and how the Crippled and Hemorrhage effects act. hold()
 * puts a fresh stack in the server player's selected slot; tooltip() reads the client's selected
 * item, so a type only counts once a tick has synced it. use() depends on a 32-tick use, so the
 * tooltip must still be UNKNOWN at tick 31 and typed at tick 32. hits() spawns each target one
 * block from the player and discards it after the swing.
 */
package net.mcreator.psychose;

import static net.mcreator.psychose.init.PsychoseModItems.*;
import static net.mcreator.psychose.init.PsychoseModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.psychose.init.PsychoseModEntities;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

class ItemsTest {
	/**
	 * Each blueprint maps to the names it may become; the tooltip shows a name as "Blueprint for :
	 * " plus that name.
	 */
	static final Map<ItemLike, List<String>> TYPES = Map.of(TEKNIK_BLUEPRINT, List.of("Silverhand", "NVX-1", "Kestrel"), TEKNIAK_BLUEPRINT, List.of("Reinforced Tendons", "Berserk"),
			SLATEKILN_BLUEPRINT, List.of("Crusher", "Neural Core"), PUMP_3_RR_BLUEPRINT, List.of("Flow Module"), PUMP_3_R_RE_BLUEPRINT, List.of("Bl00d Pump", "DIESELHE4RT", "Bio Recycler"),
			DYNASTY_BLUEPRINT, List.of("Mirage", "Sandevistan - Martinez", "Panic Drive"), MILITARY_TEKNIAK_BLUEPRINT, List.of("Kinetic Striders", "Eye Spy", "Accumulator"),
			MILITARY_DYNASTY_BLUEPRINT, List.of("Self-ICE", "Sandevistan - Fast Forward", "Fortified Ankles"));
	/**
	 * The tooltip of a blueprint that has no type yet.
	 */
	static final String UNKNOWN = "Who knows what you may find ?";

	/** The held item's tooltip lines as the client shows them. */
	static String tooltip() {
		ItemStack held = Minecraft.getInstance().player.getInventory().getSelectedItem();
		// Lines are joined with "|", so a one-line tooltip compares equal to its single string.
		return held.getTooltipLines(Item.TooltipContext.EMPTY, Minecraft.getInstance().player, TooltipFlag.NORMAL).stream().map(Component::getString).collect(Collectors.joining("|"));
	}

	static void hold(ServerPlayer player, ItemLike item) {
		// Puts a new, untyped stack in the slot each round, so one round's type never carries into
		// the next.
		player.getInventory().setItem(player.getInventory().getSelectedSlot(), new ItemStack(item));
	}

	/** Starts using the held item and holds it until it is finished (food: 32 ticks). */
	static String use(ServerPlayer player) {
		player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND);
		Game.tick(31);
		String before = tooltip();
		Game.tick(1);
		assertEquals(UNKNOWN, before, "finished before the use ran out");
		return tooltip();
	}

	static Set<String> types(List<String> names) {
		return names.stream().map(n -> "Blueprint for : " + n).collect(Collectors.toSet());
	}

	@Test
	void blueprintsGetATypeOfTheirOwnListWhenUsedAndKeepIt() {
		ServerPlayer player = Game.fresh();
		TYPES.forEach((blueprint, names) -> {
			Set<String> all = types(names), seen = new HashSet<>();
			// Stops once every listed type has appeared; if any is missing after 100 uses, the
			// assertion after the loop fails.
			for (int i = 0; i < 100 && seen.size() < all.size(); i++) {
				hold(player, blueprint);
				Game.tick(1);
				assertEquals(UNKNOWN, tooltip(), blueprint + " before use");
				String type = use(player);
				assertTrue(all.contains(type), blueprint + " got " + type);
				assertEquals(blueprint.asItem(), player.getMainHandItem().getItem(), "a blueprint is not eaten");
				if (seen.add(type)) {
					// The first time a type appears, the blueprint is used again for 40 ticks,
					// longer than a full use, and the type must stay the same.
					player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND);
					Game.tick(40);
					assertEquals(type, tooltip(), blueprint + " a later use keeps the type");
				}
			}
			assertEquals(all, seen, blueprint + " types");
		});
	}

	@Test
	void slateskinBlueprintGetsItsTypeOnItsFirstInventoryTick() {
		ServerPlayer player = Game.fresh();
		Set<String> all = types(List.of("Fireborn", "Tough Shell MK 1", "Adornement")), seen = new HashSet<>();
		for (int i = 0; i < 100 && seen.size() < all.size(); i++) {
			hold(player, SLATESKIN_BLUEPRINT);
			Game.tick(1);
			String type = tooltip();
			assertTrue(all.contains(type), type);
			// Three more inventory ticks must not pick a new type.
			Game.tick(3);
			assertEquals(type, tooltip(), "later ticks keep the type");
			seen.add(type);
		}
		assertEquals(all, seen);
	}

	/** Hits 400 fresh targets with the weapon; returns how many got the effect, checking its duration and amplifier. */
	static int hits(ServerPlayer player, ItemLike weapon, EntityType<?> type, ItemLike implant, int slot, Holder<MobEffect> effect, int duration, int amplifier) {
		hold(player, weapon);
		int n = 0;
		for (int i = 0; i < 400; i++) {
			LivingEntity target = (LivingEntity) type.create(player.level(), EntitySpawnReason.MOB_SUMMONED);
			// The fresh player stands at x 0.5, so each target is one block away on the x axis.
			target.setPos(1.5, 64, 0.5);
			player.level().addFreshEntity(target);
			// The implant goes into the target's own variables; slot 1 or 9 picks the field, and
			// any other slot leaves it without cyberware.
			PsychoseModVariables.PlayerVariables vars = target.getData(PsychoseModVariables.PLAYER_VARIABLES);
			if (slot == 1)
				vars.cyberware_1 = new ItemStack(implant);
			if (slot == 9)
				vars.cyberware_9 = new ItemStack(implant);
			player.attack(target);
			// Each swing must do exactly 1 damage, which shows the hit landed before the effect is
			// counted.
			assertEquals(target.getMaxHealth() - 1, target.getHealth(), "the hit hurts");
			if (target.hasEffect(effect)) {
				n++;
				assertEquals(duration, target.getEffect(effect).getDuration());
				assertEquals(amplifier, target.getEffect(effect).getAmplifier());
			}
			target.discard();
		}
		return n;
	}

	/** 400 hits at 1 in 4: 100 expected, the bounds are over 5 standard deviations away. */
	static void oneInFour(int n) {
		// The standard deviation is sqrt(400 × ¼ × ¾) ≈ 8.66, so 55 is about 5.2 deviations below
		// 100 and 150 about 5.8 above.
		assertTrue(n >= 55 && n <= 150, n + " of 400 hits");
	}

	@Test
	void weaponsGiveTheirEffectOneHitInFour() {
		ServerPlayer player = Game.fresh();
		EntityType<?> nomad = PsychoseModEntities.NOMAD_OUTLAW.get(), blackwake = PsychoseModEntities.BLACKWAKE_SWORDSMAN.get();
		oneInFour(hits(player, CUT_O_MATIC, nomad, null, 0, HEMORRHAGE, 1200, 0));

		// Plasma Blade gives Meltdown II for 100 ticks to a Nomad with a Silverhand and to a
		// Blackwake Swordsman with no implant set by the test. A Nomad without cyberware never
		// gets it.
		oneInFour(hits(player, PLASMA_BLADE, nomad, SILVERHAND_MK_1, 1, MELTDOWN, 100, 1));
		oneInFour(hits(player, PLASMA_BLADE, blackwake, null, 0, MELTDOWN, 100, 1));
		assertEquals(0, hits(player, PLASMA_BLADE, nomad, null, 0, MELTDOWN, 100, 1), "a mob without cyberware");

		// Great Slicer cripples only targets with something in cyberware_9; an arm implant in
		// cyberware_1 is not enough.
		oneInFour(hits(player, GREAT_SLICER, nomad, KINETIC_STRIDERS, 9, CRIPPLED, 60, 0));
		assertEquals(0, hits(player, GREAT_SLICER, nomad, SILVERHAND_MK_1, 1, CRIPPLED, 60, 0), "cyberware but not in the legs");
		assertEquals(0, hits(player, GREAT_SLICER, nomad, null, 0, CRIPPLED, 60, 0), "no cyberware");
	}

	@Test
	void effectsCrippleBleedAndHarm() {
		ServerPlayer player = Game.fresh();
		LivingEntity mob = PsychoseModEntities.NOMAD_OUTLAW.get().create(player.level(), EntitySpawnReason.MOB_SUMMONED);
		mob.setPos(1.5, 64, 0.5);
		player.level().addFreshEntity(mob);

		// Crippled II: motion (0, -2, 0) each of its 3 ticks, whatever the motion was; then free again
		mob.addEffect(new MobEffectInstance(CRIPPLED, 3, 2));
		mob.setDeltaMovement(1, 0.5, 1);
		Game.tick(3);
		// x stays 1.5 despite motion 1, and y falls 6, which is 3 ticks × 2 from 64 to 58.
		assertEquals(1.5, mob.getX());
		assertEquals(58, mob.getY(), 1e-9);
		assertFalse(mob.hasEffect(CRIPPLED));
		mob.setDeltaMovement(1, 0, 0);
		Game.tick(1);
		assertEquals(2.5, mob.getX(), 1e-9);

		// Hemorrhage holds the health where it started, then where the last hit left it
		mob.setHealth(15);
		mob.addEffect(new MobEffectInstance(HEMORRHAGE, 100, 0));
		// The 5 points healed are gone after a tick, and health is back at 15.
		mob.heal(5);
		Game.tick(1);
		assertEquals(15, mob.getHealth());
		hold(player, Items.AIR);
		// A bare-hand hit takes 1, leaving 14, which becomes the new cap.
		player.attack(mob);
		mob.heal(5);
		Game.tick(1);
		assertEquals(14, mob.getHealth(), "healing is capped at the health after the hit");
		Game.tick(1);
		assertEquals(14, mob.getHealth(), "lower health is left alone");

		// Meltdown is only checked for its harmful category.
		assertEquals(MobEffectCategory.HARMFUL, MELTDOWN.value().getCategory());
	}
}

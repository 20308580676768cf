/*
 * Exercises the interface block at POS end to end: opening it, moving implants from the inventory
 * into its slots, reading each slot's cost and the used capacity, counting the markers the screen
 * draws, and what closing does. The assertions tie menu slot i to cyberware_(i+1) and cost_(i+1),
 * e.g. slot 4 to cost_5 and slot 12 to cyberware_13. Closing within Cyberware_Capacity stores the
 * implants, closing above it drops them all at the block, and each Immunosuppressant adds one to
 * the capacity up to 30.
 */
package net.mcreator.psychose;

import static net.mcreator.psychose.init.PsychoseModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.psychose.client.gui.CyberneticInterfaceGUIScreen;
import net.mcreator.psychose.init.PsychoseModBlocks;
import net.mcreator.psychose.world.inventory.CyberneticInterfaceGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class CyberneticInterfaceTest {
	/**
	 * Block position used by every test; drops from an over-capacity close land exactly here.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, 0);

	private static AbstractContainerMenu open(ServerPlayer player) {
		// containerMenu holds the menu this use opened, so the result is only meaningful right
		// after the call.
		Game.useBlock(PsychoseModBlocks.CYBERNETIC_INTERFACE.get(), POS);
		return player.containerMenu;
	}

	/** The player carries the implant in the inventory (slot 9, menu slot 13) for a tick, then moves it into menu slot i. */
	private static void install(ServerPlayer player, int i, Item item) {
		player.getInventory().setItem(9, new ItemStack(item));
		// Skipping this tick would leave the moved implant with cost 0.
		Game.tick(1);
		// remove(1) takes one item from menu slot 13 and set replaces what slot i held, so
		// repeated installs into one slot do not add up.
		player.containerMenu.getSlot(i).set(player.containerMenu.getSlot(13).remove(1));
	}

	/** The open screen as the client draws it. */
	private static List<String> screen() {
		// A 427 by 240 canvas rendered at mouse 0,0; drawn lists each draw call as text.
		GuiGraphics g = new GuiGraphics(427, 240);
		Minecraft.getInstance().screen.render(g, 0, 0, 0);
		return g.drawn;
	}

	private static long count(List<String> drawn, String texture) {
		// Only blits of that exact screen texture count, one per drawn marker.
		return drawn.stream().filter(s -> s.startsWith("blit psychose:textures/screens/" + texture + ".png")).count();
	}

	private static boolean is(ItemStack stack, Supplier<? extends Item> item) {
		return stack.getItem() == item.get();
	}

	private static boolean inInventory(ServerPlayer player, Item item) {
		// Indices 0 to 35 cover the hotbar and main inventory, not armor or offhand.
		for (int i = 0; i < 36; i++)
			if (player.getInventory().getItem(i).getItem() == item)
				return true;
		return false;
	}

	/** Uses (holds, then finishes) n Immunosuppressants. */
	private static void swallow(ServerPlayer player, int n) {
		for (int i = 0; i < n; i++) {
			// A fresh stack each round, so n uses never need a stack larger than one.
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(IMMUNOSUPPRESSANTS.get()));
			player.getMainHandItem().use(player.level(), player, InteractionHand.MAIN_HAND);
			player.getMainHandItem().finishUsingItem(player.level(), player);
		}
	}

	@Test
	void usingTheBlockOpensTheInterfaceWithTheInstalledImplants() {
		ServerPlayer player = Game.fresh();
		Game.vars(player).cyberware_1 = new ItemStack(TEKNIK_NX_1.get());
		Game.vars(player).cyberware_13 = new ItemStack(ACCUMULATOR.get());
		AbstractContainerMenu menu = open(player);
		// The client's copy must match the server menu's type, contents and container id.
		AbstractContainerMenu client = Minecraft.getInstance().player.containerMenu;
		assertInstanceOf(CyberneticInterfaceGUIMenu.class, menu);
		assertInstanceOf(CyberneticInterfaceGUIMenu.class, client);
		assertInstanceOf(CyberneticInterfaceGUIScreen.class, Minecraft.getInstance().screen);
		for (AbstractContainerMenu m : new AbstractContainerMenu[]{menu, client}) {
			assertTrue(is(m.getSlot(0).getItem(), TEKNIK_NX_1));
			assertTrue(is(m.getSlot(12).getItem(), ACCUMULATOR));
			// Slot 5 has no matching implant, so it stays empty.
			assertTrue(m.getSlot(5).getItem().isEmpty());
		}
		assertEquals(menu.containerId, client.containerId);
		assertTrue(screen().stream().anyMatch(s -> s.startsWith("item psychose:accumulator ")));
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachImplantCarriesItsCostIntoTheInterface() {
		ServerPlayer player = Game.fresh();
		Object[][] costs = {{SLATESKIN_MK_1, 1}, {SILVERHAND_MK_1, 2}, {PUMP_3_RR_FLOW, 3},
				{TEKNIK_REINFORCED_TENDONS, 4}, {BERSERKI, 4}, {SLATEKILN_TOUGH_SHELL_MK_2, 4},
				{SLATEKILN_CRUSHER, 5}, {NEURAL_CORE, 5}, {PUMP_3_RR_BLOOD_PUMP, 5},
				{PUMP_3_RRDIESELHE_4_RT, 5}, {BIO_RECYCLER, 5}, {DYNASTY_MIRAGE_MK_1, 6},
				{DYNASTY_PANIC_DRIVE, 6}, {DYNASTY_SANDVESITAN, 7}, {KINETIC_STRIDERS, 8},
				{EYE_SPY, 8}, {ACCUMULATOR, 8}, {SELF_ICE, 9},
				{SANDEVISTAN_FAST_FORWARD, 9}, {FORTIFIED_ANKLES, 9}};
		open(player);
		// an implant that never ticked in an inventory carries no cost
		player.containerMenu.getSlot(6).set(new ItemStack(SILVERHAND_MK_1.get()));
		Game.tick(1);
		assertEquals(0, Game.vars(player).cost_7);
		player.containerMenu.getSlot(6).set(ItemStack.EMPTY);
		// Each entry replaces the previous implant in slot 4, so used capacity equals that single
		// cost and the screen draws that many filled markers; DYNASTY_SANDVESITAN gives 7.
		for (Object[] c : costs) {
			install(player, 4, ((Supplier<? extends Item>) c[0]).get());
			Game.tick(1);
			assertEquals(((Integer) c[1]).doubleValue(), Game.vars(player).cost_5, c[0].toString());
			assertEquals(((Integer) c[1]).doubleValue(), Game.vars(player).used_cyberware_capacity);
			assertEquals((long) (Integer) c[1], count(screen(), "filled_cybercostthing"));
		}
	}

	@Test
	void closingWithinTheCapacityKeepsTheImplants() {
		ServerPlayer player = Game.fresh();
		open(player);
		install(player, 3, SANDEVISTAN_FAST_FORWARD.get());
		install(player, 12, DYNASTY_MIRAGE_MK_1.get());
		Game.tick(1);
		// Fast forward 9 plus Mirage 6 make 15; the 15 over-limit markers equal 30 minus the
		// capacity, so this load fits exactly.
		assertEquals(15, Game.vars(player).used_cyberware_capacity);
		assertEquals(6, Game.vars(player).cost_13);
		assertTrue(is(Game.vars(player).cyberware_4, SANDEVISTAN_FAST_FORWARD));
		List<String> drawn = screen();
		assertEquals(15, count(drawn, "filled_cybercostthing"));
		assertEquals(15, count(drawn, "over_limit"));
		AbstractContainerMenu menu = player.containerMenu;
		// Escape closes the client screen and returns the server player to the inventory menu.
		Minecraft.getInstance().screen.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		assertTrue(Minecraft.getInstance().screen == null && player.containerMenu == player.inventoryMenu);
		// The menu slots empty on close, yet the variables keep the implants and their cost.
		assertTrue(menu.getSlot(3).getItem().isEmpty());
		assertTrue(menu.getSlot(12).getItem().isEmpty());
		assertTrue(is(Game.vars(player).cyberware_13, DYNASTY_MIRAGE_MK_1));
		assertEquals(6, Game.vars(player).cost_13);
		Game.tick(2);
		// Two ticks later no item entity exists nearby and neither implant is back in the
		// inventory, so nothing was dropped or duplicated.
		assertTrue(player.level().getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(20), e -> true).isEmpty());
		assertTrue(!inInventory(player, SANDEVISTAN_FAST_FORWARD.get()) && !inInventory(player, DYNASTY_MIRAGE_MK_1.get()));
		// Reopening refills slots 3 and 12 from the stored variables on both sides.
		assertTrue(is(open(player).getSlot(3).getItem(), SANDEVISTAN_FAST_FORWARD));
		assertTrue(is(Minecraft.getInstance().player.containerMenu.getSlot(12).getItem(), DYNASTY_MIRAGE_MK_1));
	}

	@Test
	void interfaceAndDeckSlotsTakeOneItemOfAStackAndKeepItAcrossReopening() {
		ServerPlayer player = Game.fresh();
		ItemStack implants = new ItemStack(DYNASTY_MIRAGE_MK_1.get(), 2);
		// safeInsert moves one item of the stack of 2, leaving 1 behind.
		open(player).getSlot(3).safeInsert(implants);
		Game.tick(1);
		player.closeContainer();
		Game.useBlock(PsychoseModBlocks.MIND_INFUSER.get(), POS);
		ItemStack quickhacks = new ItemStack(CRIPPLE_QUICKHACK.get(), 3);
		// The mind infuser's slot 1 maps to deck_2 and likewise accepts only one of the 3.
		player.containerMenu.getSlot(1).safeInsert(quickhacks);
		Game.tick(1);
		player.closeContainer();
		assertEquals(List.of(1, 2), List.of(implants.getCount(), quickhacks.getCount()));
		assertEquals(List.of(1, 1), List.of(Game.vars(player).cyberware_4.getCount(), Game.vars(player).deck_2.getCount()));
		// Reopening each block shows the single stored item, and closing again keeps both counts
		// at 1, so nothing is duplicated.
		assertEquals(1, open(player).getSlot(3).getItem().getCount());
		Game.useBlock(PsychoseModBlocks.MIND_INFUSER.get(), POS);
		assertEquals(1, player.containerMenu.getSlot(1).getItem().getCount());
		player.closeContainer();
		assertEquals(List.of(1, 1), List.of(Game.vars(player).cyberware_4.getCount(), Game.vars(player).deck_2.getCount()));
	}

	@Test
	void closingAboveTheCapacityDropsEveryImplant() {
		ServerPlayer player = Game.fresh();
		open(player);
		install(player, 3, SANDEVISTAN_FAST_FORWARD.get());
		install(player, 12, ACCUMULATOR.get());
		Game.tick(1);
		// 9 plus 8 make 17, two above the capacity implied by the 15 over-limit markers.
		assertEquals(17, Game.vars(player).used_cyberware_capacity);
		List<String> drawn = screen();
		assertEquals(17, count(drawn, "filled_cybercostthing"));
		assertEquals(15, count(drawn, "over_limit"));
		player.closeContainer();
		List<ItemEntity> dropped = player.level().getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(20), e -> !e.getItem().isEmpty());
		assertEquals(2, dropped.size());
		// Every dropped item lands exactly at the block position, not at the player.
		for (ItemEntity e : dropped)
			assertEquals(List.of(3.0, 64.0, 0.0), List.of(e.getX(), e.getY(), e.getZ()));
		assertTrue(dropped.stream().anyMatch(e -> is(e.getItem(), ACCUMULATOR)));
		assertTrue(dropped.stream().anyMatch(e -> is(e.getItem(), SANDEVISTAN_FAST_FORWARD)));
		// Both implants leave the variables, their costs return to 0, and the action bar shows the
		// capacity message.
		assertTrue(Game.vars(player).cyberware_4.isEmpty() && Game.vars(player).cyberware_13.isEmpty());
		assertEquals(0, Game.vars(player).cost_4 + Game.vars(player).cost_13);
		assertEquals("\u00A7cCyberware capacity exceeded !", player.lastActionBar.getString());
		assertTrue(!inInventory(player, ACCUMULATOR.get()));
	}

	@Test
	void immunosuppressantsRaiseTheCapacityUpTo30() {
		ServerPlayer player = Game.fresh();
		// Two uses bring the capacity to 17.
		swallow(player, 2);
		assertEquals(17, Game.vars(player).Cyberware_Capacity);
		open(player);
		install(player, 3, SANDEVISTAN_FAST_FORWARD.get());
		install(player, 12, ACCUMULATOR.get());
		// Each round expects 30 - c over-limit markers, closes, checks the 17-point load is kept,
		// then takes one more dose; fourteen doses from 17 would reach 31, so the final 30 shows
		// the cap.
		for (int c = 17; c <= 30; c++) {
			Game.tick(1);
			assertEquals(30 - c, count(screen(), "over_limit"));
			player.closeContainer();
			assertTrue(is(Game.vars(player).cyberware_13, ACCUMULATOR));
			assertEquals(17, Game.vars(player).used_cyberware_capacity);
			swallow(player, 1);
			open(player);
		}
		assertEquals(30, Game.vars(player).Cyberware_Capacity);
	}
}

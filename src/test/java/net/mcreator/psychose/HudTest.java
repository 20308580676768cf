/*
 * Checks the HUD overlays, the Mind Infuser's deck menu and RAM regeneration on a booted game.
 * Each case starts from Game.fresh(), writes player variables on the server, and lets a tick carry
 * them to the client before reading client state. hud() does that setup and returns the client
 * HUD's draw list; n, shows and key read that list, whose image entries look like "blit
 * psychose:textures/screens/NAME.png X Y" and whose text entries start with "text ". The RAM test
 * instead counts ticks between regenerated cells on both sides.
 */
package net.mcreator.psychose;

import static net.mcreator.psychose.init.PsychoseModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mcreator.psychose.init.PsychoseModBlocks;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.mcreator.psychose.world.inventory.CyberdeckInventoryMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.Host;

class HudTest {
	/** A fresh player given the variables (name, value; an item for a slot), synced by one tick; returns what the HUD draws. */
	private static List<String> hud(Object... vars) throws ReflectiveOperationException {
		ServerPlayer player = Game.fresh();
		PsychoseModVariables.PlayerVariables v = Game.vars(player);
		// Arguments are read in pairs, a field name and then its value. The name must be a public
		// field of PlayerVariables, or getField throws. A Supplier value is taken as an item and
		// wrapped in a new ItemStack; any other value is stored as given.
		for (int i = 0; i < vars.length; i += 2)
			PsychoseModVariables.PlayerVariables.class.getField((String) vars[i]).set(v, vars[i + 1] instanceof Supplier<?> s ? new ItemStack((Item) s.get()) : vars[i + 1]);
		// Without the dirty mark the tick would not send the new values, and the client HUD would
		// draw the fresh defaults.
		v.markSyncDirty();
		Game.tick(1);
		return Minecraft.getInstance().renderHud().drawn;
	}

	/**
	 * The space after ".png" in the prefix keeps "ram" from also counting "ram_gold" or
	 * "ram_empty" blits.
	 */
	private static long n(List<String> drawn, String texture) {
		return drawn.stream().filter(s -> s.startsWith("blit psychose:textures/screens/" + texture + ".png ")).count();
	}

	/** The textures drawn are exactly these. */
	private static void shows(List<String> drawn, String... textures) {
		// Both sides are sorted, so draw order is ignored but repeats count: four charge cells
		// must appear as four equal names. Text entries are dropped before the comparison.
		assertEquals(Stream.of(textures).sorted().toList(), drawn.stream().filter(s -> s.startsWith("blit ")).map(s -> s.replaceAll("blit psychose:textures/screens/(.*)\\.png .*", "$1")).sorted().toList());
	}

	/**
	 * Looks up the label of the key bound to key.psychose.NAME, so the check passes only if the
	 * HUD prints the actual binding, whatever key it is set to.
	 */
	private static boolean key(List<String> drawn, String name) {
		String k = Game.key(name).getTranslatedKeyMessage().getString();
		return drawn.stream().anyMatch(s -> s.startsWith("text " + k + " "));
	}

	@Test
	void abilitiesHudDrawsEachInstalledImplantInItsState() throws Exception {
		// With no cyberware the HUD draws nothing at all, not even text.
		assertEquals(List.of(), hud());
		List<String> d = hud("cyberware_4", BERSERKI, "tek_berserk_cooldown", 0.0);
		shows(d, "berserk_overlay_ready");
		assertTrue(key(d, "operating_system_ability"));
		shows(hud("cyberware_4", BERSERKI, "tek_berserk_cooldown", 100.0), "berserk_overlay_cd");
		shows(hud("cyberware_4", DYNASTY_SANDVESITAN, "din_sandy_cooldown", 0.0), "sandevistan_overlay_ready");
		shows(hud("cyberware_4", DYNASTY_SANDVESITAN, "din_sandy_cooldown", 100.0), "sandevistan_overlay_cd");
		shows(hud("cyberware_4", SANDEVISTAN_FAST_FORWARD, "Fastforward_cooldown", 0.0), "fastforward_ready");
		shows(hud("cyberware_4", SANDEVISTAN_FAST_FORWARD, "Fastforward_cooldown", 100.0), "fastforward_cd");
		String[] pump = {"blood_pump_overlay_empty", "blood_pump_overlay_1", "blood_pump_overlay_2", "blood_pump_overlay_3"};
		String[] ankle = {"ankle_empty", "ankle_1", "ankle_2", "ankle_3"};
		for (int i = 0; i < 4; i++) {
			// i % 3 walks the pump through slots 6, 7, 8 and 6 again, so every circulatory slot is
			// checked. The use count picks the texture: 0 gives blood_pump_overlay_empty and 3
			// gives blood_pump_overlay_3.
			d = hud("cyberware_" + (6 + i % 3), PUMP_3_RR_BLOOD_PUMP, "blood_pump_uses", (double) i);
			shows(d, pump[i]);
			assertTrue(key(d, "circulatory_1"));
			shows(hud("cyberware_9", FORTIFIED_ANKLES, "jump_charges", (double) i), ankle[i]);
		}
		d = hud("cyberware_9", TEKNIK_REINFORCED_TENDONS);
		shows(d, "tendons_overlay");
		assertTrue(key(d, "legs_ability"));
		shows(hud("cyberware_9", KINETIC_STRIDERS, "kinetic_cooldown", 0.0), "strider_icon");
		shows(hud("cyberware_9", KINETIC_STRIDERS, "kinetic_cooldown", 50.0), "strider_icon_cd");
		// Four charge gives the frame plus four cells; the loop below shows that charges 6 and 9
		// both draw six cells.
		d = hud("cyberware_13", ACCUMULATOR, "accumulator_charge", 4.0);
		shows(d, "accumulator_gui", "accumulator_charge_gui", "accumulator_charge_gui", "accumulator_charge_gui", "accumulator_charge_gui");
		assertTrue(key(d, "nervous_system_ability"));
		for (double c : new double[]{6, 9})
			assertEquals(6, n(hud("cyberware_13", ACCUMULATOR, "accumulator_charge", c), "accumulator_charge_gui"));
		d = hud("cyberware_4", DYNASTY_MIRAGE_MK_1);
		assertTrue(key(d, "upload_quickhack") && key(d, "operating_system_ability"));
		// The Mirage HUD also renders the player entity, not only textures and key labels.
		assertTrue(d.stream().anyMatch(s -> s.startsWith("entity minecraft:player ")));
	}

	@Test
	void mindInfuserOpensTheQuickhackDeck() {
		ServerPlayer player = Game.fresh();
		Game.vars(player).deck_1 = new ItemStack(OPTICS_QUICKHACK.get());
		// Opening the block shows the quickhack deck on both sides. Menu slot i holds deck_(i+1):
		// deck_1 appears in slot 0, and a stack put into slot 2 ends up in deck_3.
		Game.useBlock(PsychoseModBlocks.MIND_INFUSER.get(), new BlockPos(3, 64, 0));
		AbstractContainerMenu menu = assertInstanceOf(CyberdeckInventoryMenu.class, player.containerMenu);
		AbstractContainerMenu client = assertInstanceOf(CyberdeckInventoryMenu.class, Minecraft.getInstance().player.containerMenu);
		assertTrue(Minecraft.getInstance().screen != null);
		assertEquals(OPTICS_QUICKHACK.get(), client.getSlot(0).getItem().getItem());
		menu.getSlot(2).set(new ItemStack(CRIPPLE_QUICKHACK.get()));
		menu.getSlot(0).set(ItemStack.EMPTY);
		// One tick is enough for the menu edit to reach the variables and sync them to the client.
		Game.tick(1);
		assertEquals(CRIPPLE_QUICKHACK.get(), Game.clientVars().deck_3.getItem());
		assertTrue(Game.vars(player).deck_1.isEmpty());
		player.closeContainer();
		// After closing, the menu slot is empty while deck_3 still holds the quickhack, and none
		// of the 36 inventory slots got it. The variables keep the item, and reopening refills the
		// menu from them.
		assertTrue(menu.getSlot(2).getItem().isEmpty());
		for (int i = 0; i < 36; i++)
			assertTrue(player.getInventory().getItem(i).isEmpty());
		assertEquals(CRIPPLE_QUICKHACK.get(), Game.vars(player).deck_3.getItem());
		Game.useBlock(PsychoseModBlocks.MIND_INFUSER.get(), new BlockPos(3, 64, 0));
		assertEquals(CRIPPLE_QUICKHACK.get(), player.containerMenu.getSlot(2).getItem().getItem());
		player.closeContainer();
	}

	@Test
	void deckHudShowsRamCellsAndQuickhacks() throws Exception {
		// At zero RAM and with no Neural Core, the Mirage draws its two icons and five empty
		// cells.
		shows(hud("cyberware_4", DYNASTY_MIRAGE_MK_1), "send_hack_overlay", "switch_hacks", "ram_empty", "ram_empty", "ram_empty", "ram_empty", "ram_empty");
		List<String> d = hud("cyberware_4", DYNASTY_MIRAGE_MK_1, "ram", 3.0);
		assertEquals(3, n(d, "ram"));
		// Lit cells sit 6 pixels apart at y 2, starting at x 199.
		for (int x : new int[]{199, 205, 211})
			assertTrue(d.contains("blit psychose:textures/screens/ram.png " + x + " 2"), d.toString());
		d = hud("cyberware_4", DYNASTY_MIRAGE_MK_1, "cyberware_2", NEURAL_CORE, "ram", 7.0);
		// Seven RAM with a Neural Core draws five plain cells and two gold ones over the five
		// empty cells. The next line shows the same gold cells with the core in cyberware_1.
		assertTrue(n(d, "ram") == 5 && n(d, "ram_gold") == 2 && n(d, "ram_empty") == 5);
		assertEquals(1, n(hud("cyberware_4", DYNASTY_MIRAGE_MK_1, "cyberware_1", NEURAL_CORE, "ram", 6.0), "ram_gold"));
		// Indices 9 and 11 hold the ram and selector values, which each form overwrites.
		Object[] deck = {"cyberware_4", DYNASTY_MIRAGE_MK_1, "deck_1", OPTICS_QUICKHACK, "deck_2", MELTDOWN_QUICKHACK, "deck_3", CRIPPLE_QUICKHACK, "ram", 0.0, "selector", 0.0};
		// Each form gives ram, selector, then the expected optics, meltdown and cripple textures.
		// The forms mark optics ready from 1 RAM, meltdown from 2 and cripple from 3, and selector
		// 0, 1 or 2 selects deck_1, deck_2 or deck_3. For example, ram 2 with selector 1 gives
		// opticsreadyoverlay, meltselectedoverlay and crippleunready.
		String[][] forms = {{"0", "0", "opticsunreadyselected", "meltunready", "crippleunready"}, {"1", "0", "opticsselectedoverlay", "meltunready", "crippleunready"},
				{"2", "1", "opticsreadyoverlay", "meltselectedoverlay", "crippleunready"}, {"3", "2", "opticsreadyoverlay", "mletreadyoverlay", "crippleselectedoverlay"},
				{"2", "2", "opticsreadyoverlay", "mletreadyoverlay", "crippleunreadyselected"}, {"3", "1", "opticsreadyoverlay", "meltselectedoverlay", "cripplereadyoverlay"},
				{"1", "1", "opticsreadyoverlay", "meltunreadyselected", "crippleunready"}, {"0", "2", "opticsunready", "meltunready", "crippleunreadyselected"}};
		for (String[] f : forms) {
			deck[9] = Double.parseDouble(f[0]);
			deck[11] = Double.parseDouble(f[1]);
			d = hud(deck);
			for (int i = 2; i < 5; i++)
				assertEquals(1, n(d, f[i]), String.join(" ", f) + d);
			// the two Mirage icons, five empty cells, the lit ones and one form of each quickhack
			assertEquals(10 + Integer.parseInt(f[0]), d.stream().filter(s -> s.startsWith("blit ")).count());
		}
	}

	@Test
	void ramRegeneratesWithTheMirage() throws Exception {
		// Without the Mirage, RAM does not regenerate even at zero cooldown.
		hud("ram", 3.0, "ram_regen_cooldown", 0.0);
		Game.tick(2);
		assertEquals(3, Game.vars(Host.serverPlayer()).ram);
		hud("cyberware_4", DYNASTY_MIRAGE_MK_1, "ram", 3.0, "ram_regen_cooldown", 0.0);
		PsychoseModVariables.PlayerVariables v = Game.vars(Host.serverPlayer());
		// With the Mirage at zero cooldown, the sync tick itself adds a cell (3 to 4). The next
		// cell comes only after 199 to 201 more ticks.
		assertEquals(4, v.ram);
		Game.tick(199);
		assertEquals(4, Game.clientVars().ram);
		Game.tick(2);
		assertEquals(5, Game.clientVars().ram);
		Game.tick(400);
		assertEquals(5, v.ram);
		// A Neural Core lifts the cap from 5 to 7. From here the wait for 7 falls between 139 and
		// 141 ticks.
		v.cyberware_3 = new ItemStack(NEURAL_CORE.get());
		Game.tick(201);
		assertEquals(6, v.ram);
		Game.tick(139);
		assertEquals(6, v.ram);
		Game.tick(2);
		assertEquals(7, Game.clientVars().ram);
		Game.tick(300);
		assertEquals(7, v.ram);
		v.cyberware_3 = ItemStack.EMPTY;
		Game.tick(1);
		// Removing the core cuts RAM above the old cap back to 5 within one tick.
		assertEquals(5, Game.clientVars().ram);
	}
}

/*
 * Drives the machines through a player in a test world. The assembler crafts only when its four
 * inputs sit in recipe order, and it hands leftover inputs back on close. JEI lists the one
 * assembler recipe with the assembler as its station. Each machine's block entity takes and gives
 * items through an item handler on a given face. Machine menus close when the player walks off or
 * the block is replaced. The creative tabs list their items in a fixed order. A screen "shows" an
 * item when its render records an entry for that item.
 */
package net.mcreator.psychose;

import static net.mcreator.psychose.init.PsychoseModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.runtime.JeiRuntime;
import net.mcreator.psychose.block.entity.ArcHarvesterBlockEntity;
import net.mcreator.psychose.block.entity.CompressionDrillBlockEntity;
import net.mcreator.psychose.block.entity.RefineryBlockEntity;
import net.mcreator.psychose.client.gui.ArcHarvesterGUIScreen;
import net.mcreator.psychose.client.gui.AssemblerGUIScreen;
import net.mcreator.psychose.client.gui.RefineryGUIScreen;
import net.mcreator.psychose.init.PsychoseModBlocks;
import net.mcreator.psychose.init.PsychoseModRecipeTypes;
import net.mcreator.psychose.init.PsychoseModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.fml.Host;
import net.neoforged.neoforge.items.IItemHandler;

/** The machines, with the assembler recipe of src/test/resources/data/psychose/recipe. */
class MachinesTest {
	/**
	 * The one block position every machine is placed at; the distance test moves the player away
	 * from here and back.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, 0);

	/**
	 * The assembler inputs in recipe order. Index i is both the inventory offset and the expected
	 * JEI input slot, and the reversed index 3 - i serves as a mismatch.
	 */
	private static List<Item> inputs() {
		return List.of(CHROME.get(), REFINED_CHROME.get(), SYNTHETIC_FIBER.get(), VASCULAR_CONDUIT.get());
	}

	/**
	 * Renders the current screen onto a 427 by 240 canvas at mouse (0, 0) with partial tick 0 and
	 * returns the entries the render recorded in drawn. A screen must be open, since a null screen
	 * throws a NullPointerException here.
	 */
	private static List<String> screen() {
		GuiGraphics g = new GuiGraphics(427, 240);
		Minecraft.getInstance().screen.render(g, 0, 0, 0);
		return g.drawn;
	}

	/**
	 * The trailing space in the prefix stops "chrome" from matching an id that merely begins with
	 * it.
	 */
	private static boolean shows(String item) {
		return screen().stream().anyMatch(s -> s.startsWith("item psychose:" + item + " "));
	}

	/**
	 * Sums the given item's counts over the 36 main inventory slots, 0 to 35. For example, one
	 * stack of 1 in slot 9 gives 1.
	 */
	private static int carried(ServerPlayer player, Item item) {
		int n = 0;
		for (int i = 0; i < 36; i++)
			n += player.getInventory().getItem(i).getItem() == item ? player.getInventory().getItem(i).getCount() : 0;
		return n;
	}

	@Test
	void assemblerMakesTheRecipeFromItsInputsInOrder() {
		ServerPlayer player = Game.fresh();
		for (int i = 0; i < 4; i++)
			player.getInventory().setItem(9 + i, new ItemStack(inputs().get(i), 2));
		Game.useBlock(PsychoseModBlocks.ASSEMBLER.get(), POS);
		assertInstanceOf(AssemblerGUIScreen.class, Minecraft.getInstance().screen);
		AbstractContainerMenu menu = player.containerMenu;
		// inventory slot 9 + i is menu slot 5 + i; the last two go in swapped
		for (int i = 0; i < 4; i++)
			menu.getSlot(i < 2 ? i : 5 - i).set(menu.getSlot(5 + i).remove(2));
		// After one tick with the swapped inputs, the output slot 4 is still empty and no result
		// is drawn.
		Game.tick(1);
		assertTrue(menu.getSlot(4).getItem().isEmpty());
		assertFalse(shows("tier_2_crafting_component"));

		// Swapping slots 2 and 3 restores recipe order, and the next tick fills the output.
		ItemStack third = menu.getSlot(3).getItem();
		menu.getSlot(3).set(menu.getSlot(2).getItem());
		menu.getSlot(2).set(third);
		Game.tick(1);
		assertTrue(shows("tier_2_crafting_component"));
		// Taking one result uses up one of each input, which leaves 1 in each of slots 0 to 3.
		ItemStack taken = menu.getSlot(4).remove(1);
		assertTrue(taken.getItem() == TIER_2_CRAFTING_COMPONENT.get() && taken.getCount() == 1);
		for (int i = 0; i < 4; i++)
			assertEquals(1, menu.getSlot(i).getItem().getCount());

		// Closing returns each leftover input to the inventory. No crafting component reaches it,
		// because the one taken is held only by the local taken.
		Minecraft.getInstance().screen.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		assertSame(player.inventoryMenu, player.containerMenu);
		for (Item input : inputs())
			assertEquals(1, carried(player, input), input.toString());
		assertEquals(0, carried(player, TIER_2_CRAFTING_COMPONENT.get()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void jeiListsTheAssemblerRecipesSentAtLoginWithTheAssemblerAsStation() throws ReflectiveOperationException {
		Game.fresh();
		Host.logout();
		// Confirms that logout empties the client's recipe list, so what JEI shows below comes
		// from the login that follows.
		assertNull(PsychoseModRecipeTypes.recipes);
		Host.login();
		JeiRuntime jei = JeiRuntime.INSTANCE;
		// Finds the category by its display title; orElseThrow fails the test if no such category
		// exists.
		IRecipeCategory<Object> category = (IRecipeCategory<Object>) jei.categories.stream().filter(c -> c.getTitle().getString().equals("Assembler Recipe")).findFirst().orElseThrow();
		List<?> recipes = jei.recipes.get(category.getRecipeType());
		assertEquals(1, recipes.size());
		List<JeiRuntime.Slot> slots = jei.layout(category, recipes.get(0)).slots;
		// Four input slots in recipe order, then the output slot.
		assertEquals(5, slots.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(RecipeIngredientRole.INPUT, slots.get(i).role());
			assertTrue(((Ingredient) slots.get(i).ingredients().get(0)).test(new ItemStack(inputs().get(i))));
			// Each input must reject the item at the mirrored index 3 - i, which proves the order
			// is kept. For example, slot 0 takes chrome and refuses vascular conduit.
			assertFalse(((Ingredient) slots.get(i).ingredients().get(0)).test(new ItemStack(inputs().get(3 - i))));
		}
		assertEquals(RecipeIngredientRole.OUTPUT, slots.get(4).role());
		assertTrue(((ItemStack) slots.get(4).ingredients().get(0)).getItem() == TIER_2_CRAFTING_COMPONENT.get());
		// Exactly one station must be listed, and it must be the assembler block's item.
		List<?> stations = jei.catalysts.get(category.getRecipeType());
		assertEquals(1, stations.size());
		assertTrue(((ItemStack) stations.get(0)).getItem() == PsychoseModBlocks.ASSEMBLER.get().asItem());
	}

	@Test
	void eachMachineHoldsItsBlockEntityAndMovesItemsThroughAnyFace() {
		ServerPlayer player = Game.fresh();
		// Three machines, but only the first two open a screen. That is why screens has two
		// entries and only the m < 2 steps check the GUI.
		List<Block> machines = List.of(PsychoseModBlocks.REFINERY.get(), PsychoseModBlocks.ARC_HARVESTER.get(), PsychoseModBlocks.COMPRESSION_DRILL.get());
		List<Class<?>> entities = List.of(RefineryBlockEntity.class, ArcHarvesterBlockEntity.class, CompressionDrillBlockEntity.class);
		List<Class<?>> screens = List.of(RefineryGUIScreen.class, ArcHarvesterGUIScreen.class);
		for (int m = 0; m < 3; m++) {
			Game.useBlock(machines.get(m), POS);
			assertInstanceOf(entities.get(m), player.level().getBlockEntity(POS));
			// Direction.values()[m * 2] gives DOWN for the refinery, NORTH for the arc harvester
			// and WEST for the compression drill, so three different faces are tried. The context
			// argument is null.
			IItemHandler handler = Capabilities.ItemHandler.BLOCK.getCapability(player.level(), POS, null, null, Direction.values()[m * 2]);
			// The two machines with screens expose two slots; the drill exposes one.
			assertEquals(m < 2 ? 2 : 1, handler.getSlots());
			// With simulate false the return value is the remainder, so an empty stack means all 5
			// chrome went into slot 0.
			assertTrue(handler.insertItem(0, new ItemStack(CHROME.get(), 5), false).isEmpty());
			Game.tick(1);
			if (m < 2) {
				assertInstanceOf(screens.get(m), Minecraft.getInstance().screen);
				// The menu's slot 0 holds the 5 put in through the handler, so both views share
				// the slot.
				assertEquals(5, player.containerMenu.getSlot(0).getItem().getCount());
				assertTrue(shows("chrome"));
			}
			// Extracting 5 must give back the same 5 chrome, and after the next tick the screen no
			// longer draws it.
			ItemStack out = handler.extractItem(0, 5, false);
			assertTrue(out.getItem() == CHROME.get() && out.getCount() == 5);
			Game.tick(1);
			if (m < 2) {
				assertFalse(shows("chrome"));
				// Closes the screen before the next machine is used at the same POS.
				player.closeContainer();
			}
		}
	}

	@Test
	void machineScreensCloseWhenThePlayerWalksAwayOrTheBlockIsBroken() {
		ServerPlayer player = Game.fresh();
		for (Block machine : List.of(PsychoseModBlocks.REFINERY.get(), PsychoseModBlocks.ARC_HARVESTER.get())) {
			Game.useBlock(machine, POS);
			// Moves the player about 12 blocks along z from the machine. One tick later the server
			// menu is the inventory menu again and the client screen is null.
			player.setPos(0.5, 64, 12.5);
			Game.tick(1);
			assertSame(player.inventoryMenu, player.containerMenu);
			assertNull(Minecraft.getInstance().screen);
			player.setPos(0.5, 64, 0.5);
			Game.useBlock(machine, POS);
			Game.tick(1);
			assertNotSame(player.inventoryMenu, player.containerMenu);
			// Flag 3 notifies neighbours and clients. Replacing the machine with air must close
			// the reopened menu within one tick.
			player.level().setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
			Game.tick(1);
			assertSame(player.inventoryMenu, player.containerMenu);
			assertNull(Minecraft.getInstance().screen);
		}
	}

	@Test
	void creativeTabsListTheirItemsInOrder() {
		Game.fresh();
		List<String> tabs = new ArrayList<>();
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			if (id.toString().startsWith("psychose:"))
				tabs.add(id.getPath());
		// The three tab paths must come in exactly this order.
		assertEquals(List.of("psych_0se", "psych_0se_inplants", "psych_0se_crafting"), tabs);
		List<List<ItemStack>> items = List.of(List.copyOf(PsychoseModTabs.PSYCH_0SE.get().getDisplayItems()), List.copyOf(PsychoseModTabs.PSYCH_0SE_INPLANTS.get().getDisplayItems()),
				List.copyOf(PsychoseModTabs.PSYCH_0SE_CRAFTING.get().getDisplayItems()));
		// The tabs hold 23, 24 and 16 items. The checks below pin the first and last entry of
		// each; for example, index 22 is the last of 23.
		assertEquals(List.of(23, 24, 16), items.stream().map(List::size).toList());
		assertSame(PsychoseModBlocks.CYBERNETIC_INTERFACE.get().asItem(), items.get(0).get(0).getItem());
		assertSame(TSS_SPAWN_EGG.get(), items.get(0).get(22).getItem());
		assertSame(SANDEVISTAN_FAST_FORWARD.get(), items.get(1).get(0).getItem());
		assertSame(NEURAL_CORE.get(), items.get(1).get(23).getItem());
		assertSame(TEKNIK_BLUEPRINT.get(), items.get(2).get(0).getItem());
		assertSame(ELECTRONIC_CONDENSER.get(), items.get(2).get(15).getItem());
	}
}

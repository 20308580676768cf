/*
 * A four-input assembling menu. Any change to the inputs looks up an assembler recipe on the
 * server and writes the crafted stack into a one-slot output that players can take from but not
 * place into. Taking the output uses up one item from each input. Slots 0 to 3 are the inputs and
 * slot 4 is the output, followed by the 36 player inventory slots.
 */
package net.mcreator.psychose.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.jei_recipes.AssemblerRecipeRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;

public class AssemblerGUIMenu extends AbstractContainerMenu implements PsychoseModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer result = new SimpleContainer(1);
	private final SimpleContainer internal = new SimpleContainer(4) {
		@Override
		public void setChanged() {
			super.setChanged();
			// Every change to the inputs triggers a fresh lookup, including the per-slot removals
			// done when the output is taken.
			updateResult();
		}
	};
	/**
	 * Reads the four input stacks straight from the container, so each lookup sees the current
	 * contents.
	 */
	private final RecipeInput recipeInput = new RecipeInput() {
		@Override
		public ItemStack getItem(int index) {
			return internal.getItem(index);
		}

		@Override
		public int size() {
			return 4;
		}
	};
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public AssemblerGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		// On the client, the block position is read from the opening packet; with no extra data,
		// x, y and z stay 0.
		this(id, inv, extraData == null ? null : extraData.readBlockPos());
	}

	public AssemblerGUIMenu(int id, Inventory inv, BlockPos pos) {
		super(PsychoseModMenus.ASSEMBLER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (pos != null) {
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// The inputs sit in one row 18 pixels apart: slot 0 at x 26 and slot 3 at x 80.
		for (int i = 0; i < 4; i++)
			this.customSlots.put(i, this.addSlot(new Slot(internal, i, 26 + i * 18, 17)));
		this.customSlots.put(4, this.addSlot(new Slot(result, 0, 80, 53) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			@Override
			public ItemStack remove(int amount) {
				// taking the result uses one of each input
				ItemStack taken = super.remove(this.getItem().getCount());
				if (!taken.isEmpty())
					for (int i = 0; i < 4; i++)
						internal.removeItem(i, 1);
				return taken;
			}
		}));
		// Main inventory indices 9 to 35 fill three rows starting at y 84, then hotbar indices 0
		// to 8 sit at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	private void updateResult() {
		// The result is computed only on the server; with no matching recipe, the output becomes
		// empty.
		if (world instanceof ServerLevel level)
			result.setItem(0, level.getServer().getRecipeManager().getRecipeFor(AssemblerRecipeRecipe.Type.INSTANCE, recipeInput, level)
					.map(holder -> holder.value().assemble(recipeInput, level.registryAccess())).orElse(ItemStack.EMPTY));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Only the server hands the four input stacks back to the player.
		if (!playerIn.level().isClientSide())
			this.clearContainer(playerIn, internal);
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}

/*
 * Keeps a single item slot for a compression drill block, persists it with the world, and exposes
 * that slot on every face for automated transfer. The stacks list is the only storage. The
 * container size, the face slot array and the inherited item access all read it, so replacing the
 * list through setItems or loading keeps them consistent.
 */
package net.mcreator.psychose.block.entity;

import java.util.stream.IntStream;

import net.mcreator.psychose.init.PsychoseModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompressionDrillBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * One empty slot to begin with. getContainerSize follows this list's length rather than a
	 * constant.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(1, ItemStack.EMPTY);

	public CompressionDrillBlockEntity(BlockPos position, BlockState state) {
		super(PsychoseModBlockEntities.COMPRESSION_DRILL.get(), position, state);
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// A fresh list of empty stacks is allocated at the current size before reading, so a slot
		// missing from the saved data loads as empty instead of keeping a stale stack.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		// The parent state is written first, then every stack in the list is written to the same
		// output.
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		// A literal lowercase name, used when no custom name has been set.
		return Component.literal("compression_drill");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// the compression drill has no GUI
		return null;
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		// The reference is replaced outright, so the new list's length becomes the container size.
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// With one slot this yields {0}, whichever side is asked.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Sided insertion uses the same per-slot test as direct placement; the face is ignored.
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Extraction is allowed for any stack from any face.
		return true;
	}
}

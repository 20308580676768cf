// Stand-in for NeoForge 21.8 (not the real loader): an item handler over the slots a container opens to a face.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
	protected final WorldlyContainer inv;
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side == null ? Direction.UP : side;
	}

	private int slot(int slot) {
		int[] slots = inv.getSlotsForFace(side);
		return slot < slots.length ? slots[slot] : -1;
	}

	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}

	public ItemStack getStackInSlot(int slot) {
		int i = slot(slot);
		return i == -1 ? ItemStack.EMPTY : inv.getItem(i);
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int i = slot(slot);
		if (stack.isEmpty() || i == -1)
			return stack;
		ItemStack inSlot = inv.getItem(i);
		if (!inSlot.isEmpty() && !ItemStack.isSameItemSameComponents(stack, inSlot) || !inv.canPlaceItemThroughFace(i, stack, side) || !inv.canPlaceItem(i, stack))
			return stack;
		int moved = Math.min(Math.min(inv.getMaxStackSize(), stack.getMaxStackSize()) - inSlot.getCount(), stack.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			inv.setItem(i, stack.copyWithCount(inSlot.getCount() + moved));
			inv.setChanged();
		}
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = slot(slot);
		ItemStack inSlot = i == -1 ? ItemStack.EMPTY : inv.getItem(i);
		if (amount <= 0 || inSlot.isEmpty() || !inv.canTakeItemThroughFace(i, inSlot, side))
			return ItemStack.EMPTY;
		int n = Math.min(amount, inSlot.getCount());
		if (!simulate) {
			inv.setItem(i, n == inSlot.getCount() ? ItemStack.EMPTY : inSlot.copyWithCount(inSlot.getCount() - n));
			inv.setChanged();
		}
		return inSlot.copyWithCount(n);
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): a menu slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x, y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public ItemStack getItem() { return container.getItem(slot); }
	public void setChanged() { container.setChanged(); }
	public ItemStack remove(int amount) { return container.removeItem(slot, amount); }
	public boolean mayPlace(ItemStack stack) { return true; }
	public int getMaxStackSize() { return container.getMaxStackSize(); }

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}

	// a click that puts the carried stack here: places up to the slot's limit and leaves the rest in the stack
	public ItemStack safeInsert(ItemStack stack) {
		ItemStack here = getItem();
		int n = Math.min(Math.min(getMaxStackSize(), stack.getMaxStackSize()) - here.getCount(), stack.getCount());
		if (n <= 0 || !mayPlace(stack) || !here.isEmpty() && !ItemStack.isSameItemSameComponents(here, stack))
			return stack;
		set(stack.copyWithCount(here.getCount() + n));
		stack.shrink(n);
		return stack;
	}
}

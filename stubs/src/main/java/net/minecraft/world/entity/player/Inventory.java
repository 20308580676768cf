// Stand-in for Minecraft 1.21.8 (not the real game): a player's inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player;
	private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	private int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public int getSelectedSlot() { return selected; }
	public ItemStack getSelectedItem() { return items.get(selected); }
	/**
	 * Only the 36 main slots here; Minecraft also counts armor and offhand, giving 41.
	 */
	public int getContainerSize() { return 36; }
	public ItemStack getItem(int slot) { return items.get(slot); }

	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

	public boolean add(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			ItemStack here = items.get(i);
			if (here.isEmpty()) {
				// Unlike Minecraft, an empty slot takes the whole stack, even past its max stack
				// size.
				items.set(i, stack.copy());
				stack.setCount(0);
			} else if (ItemStack.isSameItemSameComponents(here, stack)) {
				int n = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
				here.grow(n);
				stack.shrink(n);
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!stack.isEmpty() && !add(stack))
			player.drop(stack, false);
	}

	public void tick(ServerLevel level) {
		for (ItemStack stack : items)
			if (!stack.isEmpty())
				stack.inventoryTick(level, player, null);
	}
}

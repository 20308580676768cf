// Stand-in for Minecraft 1.21.8 (not the real game): an item lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft, setPickUpDelay and setUnlimitedLifetime do nothing here.
 */
public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		item = stack.copy();
	}

	public ItemStack getItem() { return item; }
	public void setPickUpDelay(int ticks) {
	}

	public void setUnlimitedLifetime() {
	}

	public void tick() {
		if (item.isEmpty())
			discard();
		else
			super.tick();
	}
}

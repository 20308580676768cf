/*
 * Builds the container menu for a block with a two-slot inventory above the player's inventory.
 * The buffer constructor feeds the BlockPos one, which binds the two upper slots to the
 * ArcHarvesterBlockEntity at that position when one is there, or to a new two-slot container
 * otherwise, then lays out the 27 main and 9 hotbar slots.
 */
package net.mcreator.psychose.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.psychose.block.entity.ArcHarvesterBlockEntity;
import net.mcreator.psychose.init.PsychoseModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArcHarvesterGUIMenu extends AbstractContainerMenu implements PsychoseModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	/**
	 * Coordinates of the opened block, left at 0 when no position was supplied.
	 */
	public int x, y, z;
	private final Container internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * A null buffer gives a null position, which selects the fallback container.
	 */
	public ArcHarvesterGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		this(id, inv, extraData == null ? null : extraData.readBlockPos());
	}

	public ArcHarvesterGUIMenu(int id, Inventory inv, BlockPos pos) {
		super(PsychoseModMenus.ARC_HARVESTER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (pos != null) {
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// the block entity's own slots (a plain copy where the block entity is not at hand, e.g. on the client)
		this.internal = pos != null && world.getBlockEntity(pos) instanceof ArcHarvesterBlockEntity be ? be : new SimpleContainer(2);
		// Menu indices 0 and 1 are the block's slots at x 43 and 115; the 36 player slots follow
		// as indices 2 to 37.
		this.customSlots.put(0, this.addSlot(new Slot(internal, 0, 43, 35)));
		this.customSlots.put(1, this.addSlot(new Slot(internal, 1, 115, 35)));
		// Rows map inventory indices 9 to 35 onto 18-pixel cells; si 1, sj 3 gives index 21 at x
		// 62, y 102, and the hotbar then takes indices 0 to 8 at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	/**
	 * Validity is delegated to the backing container, so it follows whichever container the
	 * constructor picked.
	 */
	@Override
	public boolean stillValid(Player player) {
		return internal.stillValid(player);
	}

	/**
	 * An empty result means shift-clicking transfers nothing.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * A read-only view of just the two block slots, keyed by their menu index.
	 */
	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}

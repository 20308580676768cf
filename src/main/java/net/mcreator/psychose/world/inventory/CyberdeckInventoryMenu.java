/*
 * A menu with three single-item slots above the 36 player inventory slots, tied to three
 * procedures. One runs when a player opens it, one runs after every player tick while it is that
 * player's open menu, and one runs on the server when it closes. The slot container starts empty
 * for each menu instance, and the procedures receive only the player.
 */
package net.mcreator.psychose.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.procedures.CyberdeckInventoryThisGUIIsClosedProcedure;
import net.mcreator.psychose.procedures.CyberdeckInventoryThisGUIIsOpenedProcedure;
import net.mcreator.psychose.procedures.CyberdeckInventoryWhileThisGUIIsOpenTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CyberdeckInventoryMenu extends AbstractContainerMenu implements PsychoseModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(3);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CyberdeckInventoryMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		// On the client, the block position comes from the opening packet; without extra data, x,
		// y and z stay 0.
		this(id, inv, extraData == null ? null : extraData.readBlockPos());
	}

	public CyberdeckInventoryMenu(int id, Inventory inv, BlockPos pos) {
		super(PsychoseModMenus.CYBERDECK_INVENTORY.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (pos != null) {
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Each slot holds at most one item; the slots sit in a row from x 61, 18 pixels apart, so
		// the third is at x 97.
		for (int i = 0; i < 3; i++)
			this.customSlots.put(i, this.addSlot(new Slot(internal, i, 61 + i * 18, 35) {
				@Override
				public int getMaxStackSize() {
					return 1;
				}
			}));
		// Main inventory indices 9 to 35 fill three rows from y 84, then hotbar indices 0 to 8 sit
		// at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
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
		// Runs only on the server, before the base class handles the close, and passes the player
		// the menu was built for rather than the argument.
		if (!playerIn.level().isClientSide())
			CyberdeckInventoryThisGUIIsClosedProcedure.execute(entity);
		super.removed(playerIn);
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@SubscribeEvent
	public static void onContainerOpened(PlayerContainerEvent.Open event) {
		// This event fires for every container opened; the type check limits the procedure to this
		// menu.
		if (event.getContainer() instanceof CyberdeckInventoryMenu)
			CyberdeckInventoryThisGUIIsOpenedProcedure.execute(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		// This runs after each player tick on both the client and the server, for any player whose
		// open menu is of this type.
		if (entity.containerMenu instanceof CyberdeckInventoryMenu)
			CyberdeckInventoryWhileThisGUIIsOpenTickProcedure.execute(entity);
	}
}

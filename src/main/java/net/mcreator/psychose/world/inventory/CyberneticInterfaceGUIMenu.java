/*
 * A menu with thirteen single-item slots in two rows above the 36 player inventory slots, tied to
 * three procedures. One runs when a player opens it, one runs after every player tick while it is
 * open, and one runs on the server when it closes, given the world, the stored position and the
 * player. The slot container starts empty for each menu instance.
 */
package net.mcreator.psychose.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.procedures.CyberneticInterfaceGUIThisGUIIsClosedProcedure;
import net.mcreator.psychose.procedures.CyberneticInterfaceGUIThisGUIIsOpenedProcedure;
import net.mcreator.psychose.procedures.CyberneticInterfaceGUIWhileThisGUIIsOpenTickProcedure;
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
public class CyberneticInterfaceGUIMenu extends AbstractContainerMenu implements PsychoseModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SimpleContainer internal = new SimpleContainer(13);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CyberneticInterfaceGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		// On the client, the block position is read from the opening packet; with no extra data,
		// x, y and z stay 0.
		this(id, inv, extraData == null ? null : extraData.readBlockPos());
	}

	public CyberneticInterfaceGUIMenu(int id, Inventory inv, BlockPos pos) {
		super(PsychoseModMenus.CYBERNETIC_INTERFACE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (pos != null) {
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Column is i % 7 and row is i / 7, and the second row is pushed down a further 9 pixels.
		// For example, i 9 gives x 8 + 2 * 18 = 44 and y 8 + 18 + 9 = 35, so the second row holds
		// six slots.
		for (int i = 0; i < 13; i++)
			this.customSlots.put(i, this.addSlot(new Slot(internal, i, 8 + (i % 7) * 18, 8 + (i / 7) * 18 + (i < 7 ? 0 : 9)) {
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
		// Runs only on the server, before the base class handles the close. It passes the world,
		// the position captured at construction and the player the menu was built for.
		if (!playerIn.level().isClientSide())
			CyberneticInterfaceGUIThisGUIIsClosedProcedure.execute(world, x, y, z, entity);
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
		if (event.getContainer() instanceof CyberneticInterfaceGUIMenu)
			CyberneticInterfaceGUIThisGUIIsOpenedProcedure.execute(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		// This runs after each player tick on both sides, for any player whose open menu is of
		// this type.
		if (entity.containerMenu instanceof CyberneticInterfaceGUIMenu)
			CyberneticInterfaceGUIWhileThisGUIIsOpenTickProcedure.execute(entity);
	}
}

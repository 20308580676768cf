/*
 * Loads the player's thirteen stored cyberware stacks, cyberware_1 through cyberware_13 of the
 * PLAYER_VARIABLES attachment, into slots 0 to 12 of the player's open menu, then pushes the
 * changes to the client. CyberneticInterfaceGUIWhileThisGUIIsOpenTickProcedure copies the same
 * slots back into the same fields, so the two must keep one slot-to-field mapping.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CyberneticInterfaceGUIThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Does nothing unless the entity is a player whose open container implements MenuAccessor.
		// That menu must expose slots 0 to 12, since each index is fetched directly.
		if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu) {
			// Copying stops the slot and the stored variable from sharing one mutable stack, so
			// edits made in the GUI don't change the stored value in place.
			ItemStack _slotItem = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_1.copy();
			// Whatever count was stored, the slot is shown holding a single item.
			_slotItem.setCount(1);
			// Slot index i always receives cyberware_(i+1). For example, slot 3 gets cyberware_4
			// and slot 12 gets cyberware_13.
			_menu.getSlots().get(0).set(_slotItem);
			ItemStack _slotItem1 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_2.copy();
			_slotItem1.setCount(1);
			_menu.getSlots().get(1).set(_slotItem1);
			ItemStack _slotItem2 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_3.copy();
			_slotItem2.setCount(1);
			_menu.getSlots().get(2).set(_slotItem2);
			ItemStack _slotItem3 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.copy();
			_slotItem3.setCount(1);
			_menu.getSlots().get(3).set(_slotItem3);
			ItemStack _slotItem4 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_5.copy();
			_slotItem4.setCount(1);
			_menu.getSlots().get(4).set(_slotItem4);
			ItemStack _slotItem5 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_6.copy();
			_slotItem5.setCount(1);
			_menu.getSlots().get(5).set(_slotItem5);
			ItemStack _slotItem6 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_7.copy();
			_slotItem6.setCount(1);
			_menu.getSlots().get(6).set(_slotItem6);
			ItemStack _slotItem7 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_8.copy();
			_slotItem7.setCount(1);
			_menu.getSlots().get(7).set(_slotItem7);
			ItemStack _slotItem8 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.copy();
			_slotItem8.setCount(1);
			_menu.getSlots().get(8).set(_slotItem8);
			ItemStack _slotItem9 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_10.copy();
			_slotItem9.setCount(1);
			_menu.getSlots().get(9).set(_slotItem9);
			ItemStack _slotItem10 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_11.copy();
			_slotItem10.setCount(1);
			_menu.getSlots().get(10).set(_slotItem10);
			ItemStack _slotItem11 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_12.copy();
			_slotItem11.setCount(1);
			_menu.getSlots().get(11).set(_slotItem11);
			ItemStack _slotItem12 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_13.copy();
			_slotItem12.setCount(1);
			_menu.getSlots().get(12).set(_slotItem12);
			// Sends the slot contents set above to the client watching this menu.
			_player.containerMenu.broadcastChanges();
		}
	}
}

/*
 * Fills the first three slots of the player's open menu with single-item copies of the stored
 * deck_1, deck_2 and deck_3 stacks, then syncs the menu to the client. The closed procedure
 * empties the same slots, and the tick procedure writes them back into the player variables.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CyberdeckInventoryThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player && player.containerMenu instanceof PsychoseModMenus.MenuAccessor menuAccessor) {
			ItemStack deckStack1;
			ItemStack deckStack2;
			ItemStack deckStack3;
			// copy() gives the slot its own stack object, so changes made in the menu do not alter
			// the stored variable directly.
			deckStack1 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).deck_1).copy();
			// setCount(1) forces one item per slot, so a stored stack of 3 shows as 1.
			deckStack1.setCount(1);
			menuAccessor.getSlots().get(0).set(deckStack1);
			deckStack2 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).deck_2).copy();
			deckStack2.setCount(1);
			menuAccessor.getSlots().get(1).set(deckStack2);
			deckStack3 = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).deck_3).copy();
			deckStack3.setCount(1);
			menuAccessor.getSlots().get(2).set(deckStack3);
			player.containerMenu.broadcastChanges();
		}
	}
}

/*
 * On each tick while the cyberdeck inventory is open, this copies the items in menu slots 0 to 2
 * into the deck_1, deck_2 and deck_3 player variables. It then marks the variables for sync, so
 * the stored deck follows what the player places in the menu.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CyberdeckInventoryWhileThisGUIIsOpenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
		// If the entity is not a player with a MenuAccessor menu open, each deck variable is set
		// to an empty stack. Calling this without that menu open therefore clears the stored deck.
		_vars.deck_1 = (entity instanceof Player player && player.containerMenu instanceof PsychoseModMenus.MenuAccessor menuAccessor ? menuAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY).copy();
		_vars.deck_2 = (entity instanceof Player player && player.containerMenu instanceof PsychoseModMenus.MenuAccessor menuAccessor ? menuAccessor.getSlots().get(1).getItem() : ItemStack.EMPTY).copy();
		_vars.deck_3 = (entity instanceof Player player && player.containerMenu instanceof PsychoseModMenus.MenuAccessor menuAccessor ? menuAccessor.getSlots().get(2).getItem() : ItemStack.EMPTY).copy();
		_vars.markSyncDirty();
	}
}

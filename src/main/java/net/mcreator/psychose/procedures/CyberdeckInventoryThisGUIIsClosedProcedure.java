/*
 * When the cyberdeck inventory closes, this empties the first three slots of the player's open
 * menu and pushes the change to the client. It acts only for a player whose open menu exposes its
 * slots through MenuAccessor.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CyberdeckInventoryThisGUIIsClosedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player && player.containerMenu instanceof PsychoseModMenus.MenuAccessor menuAccessor) {
			menuAccessor.getSlots().get(0).set(ItemStack.EMPTY);
			menuAccessor.getSlots().get(1).set(ItemStack.EMPTY);
			menuAccessor.getSlots().get(2).set(ItemStack.EMPTY);
			// broadcastChanges sends the emptied slots to the client so its view matches the
			// server menu.
			player.containerMenu.broadcastChanges();
		}
	}
}

/*
 * True only when cyberware_9 holds the fortified ankles and jump_charges is exactly 1, so 0 or 2
 * charges give false; a null entity gives false.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayJump1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.FORTIFIED_ANKLES.get() && (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).jump_charges == 1;
	}
}

/*
 * True only when cyberware_4 holds the Sandevistan fast-forward item and Fastforward_cooldown is
 * exactly 0, so any remaining cooldown gives false; a null entity gives false.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayFastReadyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem() == PsychoseModItems.SANDEVISTAN_FAST_FORWARD.get() && (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).Fastforward_cooldown == 0;
	}
}

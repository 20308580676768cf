/*
 * True when any one of cyberware_6, cyberware_7 or cyberware_8 holds the PUMP_3_RR blood pump and
 * blood_pump_uses is exactly 1. The brackets make the use check apply whichever of the three slots
 * matched.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;

public class ShowBloodpump1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_6.getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_7.getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_8.getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get())
				&& (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).blood_pump_uses == 1;
	}
}

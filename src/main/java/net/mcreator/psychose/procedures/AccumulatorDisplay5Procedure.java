/*
 * True only when the cyberware_13 slot holds the accumulator item and accumulator_charge is at
 * least 5, so a charge of 4 gives false; a null entity gives false.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;

public class AccumulatorDisplay5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_13.getItem() == PsychoseModItems.ACCUMULATOR.get() && (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).accumulator_charge >= 5;
	}
}

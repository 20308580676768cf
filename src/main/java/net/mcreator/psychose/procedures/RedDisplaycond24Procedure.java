/*
 * True when Cyberware_Capacity is below 24: 23 gives true and 24 gives false. A null entity gives
 * false.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;

public class RedDisplaycond24Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).Cyberware_Capacity < 24;
	}
}

/*
 * True when ram is above 0 and cyberware_4 holds the Dynasty Mirage MK1 item; ram is checked
 * first, and a null entity gives false.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;

public class Ram1DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).ram > 0 && (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_4.getItem() == PsychoseModItems.DYNASTY_MIRAGE_MK_1.get();
	}
}

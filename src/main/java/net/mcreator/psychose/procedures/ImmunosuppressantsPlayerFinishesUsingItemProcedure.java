/*
 * Raises the entity's attached Cyberware_Capacity by one only while it is below 30, then marks
 * that data for syncing.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;

public class ImmunosuppressantsPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Cap check: a value of 29 becomes 30, while 30 or more stays unchanged.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).Cyberware_Capacity < 30) {
			{
				PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
				_vars.Cyberware_Capacity = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).Cyberware_Capacity + 1;
				_vars.markSyncDirty();
			}
		}
	}
}

/*
 * Records the entity's current health in its player variables when it is hurt, and flags those
 * variables for syncing.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HemorrhageOnEntityHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		PsychoseModVariables.PlayerVariables playerVariables = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
		// The health stored is the value when this runs; non-living entities get -1.
		playerVariables.H_health = entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1;
		playerVariables.markSyncDirty();
	}
}

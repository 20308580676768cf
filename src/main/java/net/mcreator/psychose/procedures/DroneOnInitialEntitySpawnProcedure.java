/*
 * Gives a newly spawned drone a random initial shoot timer; any other entity type is left
 * untouched.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.entity.DroneEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class DroneOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Mth.nextInt is inclusive at both ends, so the timer starts between 100 and 200.
		if (entity instanceof DroneEntity _datEntSet)
			_datEntSet.getEntityData().set(DroneEntity.DATA_shoot_timer, Mth.nextInt(RandomSource.create(), 100, 200));
	}
}

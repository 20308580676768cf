/*
 * Counts a decoy entity's synced lifetime down by one per call and discards the entity once the
 * value is zero or below.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.entity.SandyDecoyEntity;
import net.minecraft.world.entity.Entity;

public class SandyDecoyOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof SandyDecoyEntity _datEntI ? _datEntI.getEntityData().get(SandyDecoyEntity.DATA_lifetime) : 0) > 0) {
			if (entity instanceof SandyDecoyEntity _datEntSetI)
				_datEntSetI.getEntityData().set(SandyDecoyEntity.DATA_lifetime, (entity instanceof SandyDecoyEntity _datEntI ? _datEntI.getEntityData().get(SandyDecoyEntity.DATA_lifetime) : 0) - 1);
		} else {
			// A non-decoy entity reads as lifetime 0 and also ends up here; removal is only done
			// on the server side.
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}

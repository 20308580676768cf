/*
 * Returns the given entity as it is, or null when the entity is null.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnEntityProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}

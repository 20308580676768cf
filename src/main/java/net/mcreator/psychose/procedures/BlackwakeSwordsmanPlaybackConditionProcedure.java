/*
 * True when the entity's summed absolute X and Z velocity is under 0.000001; null gives false.
 */
package net.mcreator.psychose.procedures;

import net.minecraft.world.entity.Entity;

public class BlackwakeSwordsmanPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return Math.abs(entity.getDeltaMovement().x()) + Math.abs(entity.getDeltaMovement().z()) < 0.000001;
	}
}

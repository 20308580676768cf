/*
 * Tells animation playback whether a Herobrine entity's bolt animation flag is set.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.entity.HerobrineEntity;
import net.minecraft.world.entity.Entity;

public class HerobrineBoltPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any other entity type yields false.
		return (entity instanceof HerobrineEntity _datEntL0 && _datEntL0.getEntityData().get(HerobrineEntity.DATA_animate_bolt));
	}
}

/*
 * Caps a living entity's health at the H_health player variable. When current health is above it,
 * health is lowered to it. For example, 18 with H_health 12 becomes 12, while lower health stays
 * unchanged.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HemorrhageOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).H_health) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).H_health);
		}
	}
}

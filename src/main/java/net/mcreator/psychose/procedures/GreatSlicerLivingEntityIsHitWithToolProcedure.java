/*
 * On a hit, gives the given entity a 25% chance of a short crippling effect, but only if its
 * cyberware_9 slot holds something other than air.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMobEffects;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

public class GreatSlicerLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem()) == Blocks.AIR.asItem())) {
			// Add a 60-tick (3-second) effect with amplifier 0, no ambient flag and no particles.
			if (Math.random() < 0.25) {
				// Effects are only added on the server side.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(PsychoseModMobEffects.CRIPPLED, 60, 0, false, false));
			}
		}
	}
}

/*
 * May give the hit entity the Meltdown effect. It reads thirteen cyberware slots from the entity's
 * attached player variables and branches on whether every slot is empty.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.entity.BlackwakeSwordsmanEntity;
import net.mcreator.psychose.init.PsychoseModMobEffects;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

public class PlasmaBladeLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		// A null entity returns early, before any data is read.
		if (entity == null)
			return;
		// A slot counts as empty when it holds air. With all thirteen empty, only a
		// BlackwakeSwordsmanEntity can receive the effect; every other entity gets nothing.
		if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_1.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_2.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_3.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_4.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_5.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_6.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_7.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_8.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_9.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_10.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_11.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_12.getItem() == Blocks.AIR.asItem()
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_13.getItem() == Blocks.AIR.asItem()) {
			if (entity instanceof BlackwakeSwordsmanEntity) {
				// Math.random() is uniform in [0, 1), so a value below 0.25 gives a one-in-four
				// chance on each hit.
				if (Math.random() < 0.25) {
					// The effect is added only on the server. It lasts 100 ticks (five seconds at
					// twenty ticks per second) with amplifier 1, which is level II, and the two
					// false flags make it non-ambient with no particles.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(PsychoseModMobEffects.MELTDOWN, 100, 1, false, false));
				}
			}
		} else {
			// If any slot is filled, every living entity gets the same 25% roll, whatever its
			// type.
			if (Math.random() < 0.25) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(PsychoseModMobEffects.MELTDOWN, 100, 1, false, false));
			}
		}
	}
}

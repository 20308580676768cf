/*
 * Checks whether the player's ram is above 6, slot 4 holds DYNASTY_MIRAGE_MK_1 and a NEURAL_CORE
 * sits in slot 1, 2 or 3. The post player-tick listener evaluates this every tick and throws the
 * result away, while the public overload returns it to callers.
 */
package net.mcreator.psychose.procedures;

import javax.annotation.Nullable;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class Ram7DisplayProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		// A null entity yields false instead of throwing.
		if (entity == null)
			return false;
		// The check is strict, so a ram of 6 fails and 7 passes. Because && short-circuits, the
		// slot checks run only after the ram test passes.
		return entity.getData(PsychoseModVariables.PLAYER_VARIABLES).ram > 6
				&& entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_4.getItem() == PsychoseModItems.DYNASTY_MIRAGE_MK_1.get()
				&& (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_1.getItem() == PsychoseModItems.NEURAL_CORE.get()
						|| entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_2.getItem() == PsychoseModItems.NEURAL_CORE.get()
						|| entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_3.getItem() == PsychoseModItems.NEURAL_CORE.get());
	}
}

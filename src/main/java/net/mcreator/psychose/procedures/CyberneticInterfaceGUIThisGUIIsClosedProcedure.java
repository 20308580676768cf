/*
 * Runs when the cybernetic interface menu closes and enforces a capacity limit. It sums cost_1
 * through cost_13 and compares the total with Cyberware_Capacity. When the total is larger, it
 * warns the player and drops each of the thirteen cyberware stacks as an item entity at x, y, z.
 * It then empties all cyberware variables, zeroes all costs and marks them for sync. Either way it
 * finishes by clearing menu slots 0 to 12 and pushing that to the client.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CyberneticInterfaceGUIThisGUIIsClosedProcedure {
	/**
	 * x, y and z are where every dropped item entity appears. The world matters only when it is a
	 * ServerLevel, since no drops are spawned otherwise.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The test is strict. With capacity 10 and costs 4, 3 and 5 (others 0), the total of 12
		// exceeds it and everything is dropped, while a total of exactly 10 keeps the installed
		// cyberware. The trailing + 0 adds nothing.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES).Cyberware_Capacity) < (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_1 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_2
				+ entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_3 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_4 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_5 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_6
				+ entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_7 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_8 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_9 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_10
				+ entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_11 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_12 + entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cost_13 + 0)) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cCyberware capacity exceeded !"), true);
			if (world instanceof ServerLevel _level) {
				// The drop reuses the stack object held in cyberware_1. The drops must therefore
				// run before the reset below, which swaps in new air stacks and would otherwise
				// leave nothing to drop.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_1);
				// A pickup delay of 10 ticks is half a second at the normal 20 ticks per second,
				// and unlimited lifetime stops the item from despawning.
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			// The same drop repeats for cyberware_2 through cyberware_13, each with the same delay
			// and lifetime and all at the same position.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_2);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_3);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_4);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_5);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_6);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_7);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_8);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_9);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_10);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_11);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_12);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_13);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setUnlimitedLifetime();
				_level.addFreshEntity(entityToSpawn);
			}
			{
				// The reset has no ServerLevel guard, so it clears the variables on whichever side
				// calls this, while the drops above happen only on the server.
				PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
				// Each slot gets a fresh air stack, which counts as empty, rather than a change to
				// the old stack. The item entities spawned above therefore keep their contents.
				_vars.cyberware_1 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_2 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_3 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_4 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_5 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_6 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_7 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_8 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_9 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_10 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_11 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_12 = new ItemStack(Blocks.AIR).copy();
				_vars.cyberware_13 = new ItemStack(Blocks.AIR).copy();
				// Zeroing every cost brings the total to 0, so closing the menu again will not
				// repeat the drop until new costs are recorded.
				_vars.cost_1 = 0;
				_vars.cost_2 = 0;
				_vars.cost_3 = 0;
				_vars.cost_4 = 0;
				_vars.cost_5 = 0;
				_vars.cost_6 = 0;
				_vars.cost_7 = 0;
				_vars.cost_8 = 0;
				_vars.cost_9 = 0;
				_vars.cost_10 = 0;
				_vars.cost_11 = 0;
				_vars.cost_12 = 0;
				_vars.cost_13 = 0;
				// markSyncDirty flags the player variables changed in this bulk reset for syncing.
				_vars.markSyncDirty();
			}
			// Slots 0 to 12 are emptied after the variables are reset, and broadcastChanges sends
			// the empty slots to the client.
			if (entity instanceof Player player && player.containerMenu instanceof PsychoseModMenus.MenuAccessor menuAccessor) {
				menuAccessor.getSlots().get(0).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(1).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(2).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(3).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(4).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(5).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(6).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(7).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(8).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(9).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(10).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(11).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(12).set(ItemStack.EMPTY);
				player.containerMenu.broadcastChanges();
			}
		} else {
			// Within capacity, only the menu slots are emptied, and the cyberware and cost
			// variables keep their values.
			if (entity instanceof Player player && player.containerMenu instanceof PsychoseModMenus.MenuAccessor menuAccessor) {
				menuAccessor.getSlots().get(0).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(1).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(2).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(3).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(4).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(5).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(6).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(7).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(8).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(9).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(10).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(11).set(ItemStack.EMPTY);
				menuAccessor.getSlots().get(12).set(ItemStack.EMPTY);
				player.containerMenu.broadcastChanges();
			}
		}
	}
}

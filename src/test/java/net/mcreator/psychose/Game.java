package net.mcreator.psychose;

import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.Host;

/** The player's side of a test: one booted game (each test class runs in its own JVM), with the actions a player takes. */
final class Game {
	private Game() {
	}

	/** Boots the game once, then gives a fresh start: new player variables on both sides, no other entities, nothing recorded. */
	static ServerPlayer fresh() {
		Host.boot();
		ServerPlayer player = Host.serverPlayer();
		// A menu left open by an earlier test in the same JVM would carry over, so the player is
		// put back on the inventory menu first.
		if (player.containerMenu != player.inventoryMenu)
			player.closeContainer();
		// Entities spawned by earlier tests share this level; only the player is kept.
		for (Entity e : player.level().getAllEntities())
			if (e != player)
				player.level().removeEntity(e);
		player.setData(PsychoseModVariables.PLAYER_VARIABLES, new PsychoseModVariables.PlayerVariables());
		// Marking the new variables dirty makes the next tick send them, so the client copy is
		// reset too.
		player.getData(PsychoseModVariables.PLAYER_VARIABLES).markSyncDirty();
		player.setPos(0.5, 64, 0.5);
		tick(1);
		// The tick above may play sounds or send particles; clearing after it leaves tests only
		// what they cause.
		player.level().playedSounds.clear();
		player.level().sentParticles.clear();
		Minecraft.getInstance().level.playedSounds.clear();
		return player;
	}

	static void tick(int n) {
		for (int i = 0; i < n; i++)
			Host.tick();
	}

	static PsychoseModVariables.PlayerVariables vars(Player player) {
		return player.getData(PsychoseModVariables.PLAYER_VARIABLES);
	}

	static PsychoseModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.getInstance().player);
	}

	/** Presses the key mapping key.psychose.NAME, as a player does, and lets one tick pass. */
	static void press(String name) {
		key(name).press();
		tick(1);
	}

	static KeyMapping key(String name) {
		for (KeyMapping key : Minecraft.getInstance().options.keyMappings)
			if (key.getName().equals("key.psychose." + name))
				return key;
		// An unknown name fails the test here rather than returning null.
		throw new IllegalArgumentException(name);
	}

	/** Places the block at pos and uses it with an empty hand. */
	static void useBlock(Block block, BlockPos pos) {
		ServerPlayer player = Host.serverPlayer();
		ServerLevel level = player.level();
		// Flag 3 updates neighbours and sends the change to clients.
		level.setBlock(pos, block.defaultBlockState(), 3);
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
	}
}

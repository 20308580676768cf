// Stand-in for Minecraft 1.21.8 (not the real game): boots the host with the mod and runs the README example.
package net.minecraft.client.main;

import net.mcreator.psychose.init.*;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.*;
import net.neoforged.fml.Host;

public class Main {
	/**
	 * Ignores its arguments and runs a fixed script on the host, unlike Minecraft's Main, which
	 * parses the launch options and starts the game client.
	 */
	public static void main(String[] args) {
		Host.boot();
		Minecraft mc = Minecraft.getInstance();
		ServerPlayer player = Host.serverPlayer();
		ServerLevel level = player.level();
		BlockPos pos = new BlockPos(1, 64, 0);
		player.setPos(0.5, 64, 0.5);
		level.setBlock(pos, PsychoseModBlocks.CYBERNETIC_INTERFACE.get().defaultBlockState(), 3);
		player.getInventory().add(new ItemStack(PsychoseModItems.BERSERKI.get()));
		Host.tick();
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		System.out.println("Used the Cybernetic Interface: server menu " + player.containerMenu.getClass().getSimpleName() + ", client screen " + mc.screen.getClass().getSimpleName());
		player.containerMenu.getSlot(3).set(player.getInventory().removeItemNoUpdate(0));
		Host.tick();
		player.closeContainer();
		Host.tick();
		PsychoseModVariables.PlayerVariables vars = player.getData(PsychoseModVariables.PLAYER_VARIABLES);
		System.out.println("Closed the GUI: cyberware_4 = " + vars.cyberware_4 + ", used capacity " + vars.used_cyberware_capacity);
		int waited = 0;
		for (; vars.tek_berserk_cooldown > 0 && waited < 1000; waited++)
			Host.tick();
		print("After waiting " + waited + " ticks for the Berserk cooldown", player);
		level.playedSounds.clear();
		mc.level.playedSounds.clear();
		level.sentParticles.clear();
		for (KeyMapping key : mc.options.keyMappings)
			if (key.getName().equals("key.psychose.operating_system_ability"))
				key.press();
		for (int i = 0; i < 5; i++)
			Host.tick();
		print("Pressed the operating-system ability key, 5 ticks later", player);
		System.out.println("Sounds: server " + level.playedSounds.stream().map(s -> s.id().toString()).toList() + ", client " + mc.level.playedSounds.stream().map(s -> s.id().toString()).toList());
		System.out.println("Particles sent by the server: " + level.sentParticles.size() + ", alive on the client: " + mc.particleEngine.particles.size());
	}

	private static void print(String when, Player server) {
		for (Player p : new Player[]{server, Minecraft.getInstance().player}) {
			PsychoseModVariables.PlayerVariables v = p.getData(PsychoseModVariables.PLAYER_VARIABLES);
			System.out.println(when + " (" + (p == server ? "server" : "client") + "): is_berserk " + v.is_berserk + ", berserk_timer " + v.berserk_timer + ", tek_berserk_cooldown " + v.tek_berserk_cooldown);
		}
	}
}

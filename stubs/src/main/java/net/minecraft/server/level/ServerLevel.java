// Stand-in for Minecraft 1.21.8 (not the real game): the server level.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.Host;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	public final List<ParticleOptions> sentParticles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false);
		this.server = server;
		this.dimension = dimension;
	}

	public MinecraftServer getServer() { return server; }
	public ResourceKey<Level> dimension() { return dimension; }

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	// each particle is recorded and handed to the host, which shows it on the client
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Returns the particles made, at least one; the real method returns how many players the
		// packet reached, and a count of zero there means one particle moving along the offsets.
		for (int i = 0; i < Math.max(count, 1); i++) {
			sentParticles.add(type);
			Host.particleSent(type, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz);
		}
		return Math.max(count, 1);
	}

	// the client hears of each block change, as over the network
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		Host.blockChanged(pos, state);
		return super.setBlock(pos, state, flags);
	}

	public void tick() {
		for (Entity e : getAllEntities())
			if (!e.isRemoved())
				e.tick();
		for (ServerPlayer p : players())
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): the client's level: twins of the server's entities, local sounds.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	// host-only: an empty client level
	public ClientLevel() {
		super(true);
	}

	public List<AbstractClientPlayer> players() {
		List<AbstractClientPlayer> players = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof AbstractClientPlayer p)
				players.add(p);
		return players;
	}
}

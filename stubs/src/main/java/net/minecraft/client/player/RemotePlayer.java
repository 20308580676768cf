// Stand-in for Minecraft 1.21.8 (not the real game): another player, as this client sees it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public class RemotePlayer extends AbstractClientPlayer {
	public RemotePlayer(ClientLevel level) {
		super(level);
	}
}

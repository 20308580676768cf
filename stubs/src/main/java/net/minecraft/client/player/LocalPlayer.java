// Stand-in for Minecraft 1.21.8 (not the real game): the player this client controls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.fml.Host;

public class LocalPlayer extends AbstractClientPlayer {
	// host-only: a client player in the given level (the host gives it its server twin's id)
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	// the close packet: the server closes the menu, which closes the client's screen and menu through the host
	public void closeContainer() {
		Host.serverPlayer().closeContainer();
	}
}

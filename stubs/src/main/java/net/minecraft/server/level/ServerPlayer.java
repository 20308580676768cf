// Stand-in for Minecraft 1.21.8 (not the real game): the server side of the player.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.fml.Host;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

/**
 * Server player whose menus open and close through calls to Host instead of packets sent to a
 * client. Its openMenu does not check for a null menu from the provider, whereas the game then
 * returns an empty OptionalInt.
 */
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public ServerLevel level() { return (ServerLevel) super.level(); }

	// the server menu opens, NeoForge's PlayerContainerEvent.Open fires, then the host opens the client's
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(new byte[0], registryAccess());
		extraDataWriter.accept(buf);
		containerMenu = menu;
		NeoForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, menu));
		Host.openClientMenu(containerCounter, menu.getType(), provider.getDisplayName(), buf.toByteArray());
		return OptionalInt.of(containerCounter);
	}

	// a menu that is no longer valid closes
	public void tick() {
		super.tick();
		if (!containerMenu.stillValid(this))
			closeContainer();
	}

	public void closeContainer() {
		Host.closeClientMenu();
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}
}

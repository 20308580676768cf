// Stand-in for NeoForge 21.8 (not the real loader): sends payloads from the client to the server.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.fml.Host;
import net.neoforged.neoforge.network.PacketDistributor;

public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		PacketDistributor.deliver(Host.serverPlayer(), PacketFlow.SERVERBOUND, payload, payloads);
	}
}

// Stand-in for NeoForge 21.8 (not the real loader): sends payloads over the loopback, through each payload's StreamCodec.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.Host;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static final Connection CONNECTION = new Connection();

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Only the host's own player receives anything; other players are skipped, unlike
		// NeoForge.
		if (player == Host.serverPlayer())
			deliver(Minecraft.getInstance().player, PacketFlow.CLIENTBOUND, payload, payloads);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		if (Host.serverPlayer().level() == level)
			deliver(Minecraft.getInstance().player, PacketFlow.CLIENTBOUND, payload, payloads);
	}

	// host-only: encode each payload with its codec, decode it on the receiving side and run its handler there
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void deliver(Player receiver, PacketFlow flow, CustomPacketPayload first, CustomPacketPayload... rest) {
		if (receiver == null)
			return;
		for (CustomPacketPayload payload : Stream.concat(Stream.of(first), Stream.of(rest)).toList()) {
			PayloadRegistrar.Entry entry = PayloadRegistrar.PAYLOADS.get(payload.type().id());
			if (entry == null)
				throw new IllegalStateException("Unregistered payload " + payload.type().id());
			RegistryFriendlyByteBuf out = new RegistryFriendlyByteBuf(receiver.registryAccess());
			entry.codec().encode(out, payload);
			Object received = entry.codec().decode(new RegistryFriendlyByteBuf(out.toByteArray(), receiver.registryAccess()));
			entry.handler().handle((CustomPacketPayload) received, new Context(receiver, flow));
		}
	}

	private record Context(Player player, PacketFlow flow) implements IPayloadContext {
		public Connection connection() {
			return CONNECTION;
		}

		/**
		 * Runs the task at once on the calling thread, where NeoForge queues it for the main
		 * thread.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			try {
				task.run();
				return CompletableFuture.completedFuture(null);
			} catch (RuntimeException e) {
				e.printStackTrace();
				return CompletableFuture.failedFuture(e);
			}
		}
	}
}

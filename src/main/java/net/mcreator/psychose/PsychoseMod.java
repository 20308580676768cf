/*
 * Mod entry point: the constructor hooks every deferred registry and the attachment types onto the
 * mod event bus, and subscribes registerNetworking to the payload event. Other code queues packets
 * through addNetworkMessage, which stores a codec and handler per payload type in the static
 * MESSAGES map. When RegisterPayloadHandlersEvent fires, each queued entry is registered as
 * bidirectional under the "psychose" namespace and networkingRegistered becomes true. From then on
 * addNetworkMessage throws, so every message must be added before that event runs.
 */
package net.mcreator.psychose;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.psychose.init.PsychoseModBlockEntities;
import net.mcreator.psychose.init.PsychoseModBlocks;
import net.mcreator.psychose.init.PsychoseModEntities;
import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.init.PsychoseModMobEffects;
import net.mcreator.psychose.init.PsychoseModParticleTypes;
import net.mcreator.psychose.init.PsychoseModSounds;
import net.mcreator.psychose.init.PsychoseModTabs;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("psychose")
public class PsychoseMod {
	/**
	 * Namespace handed to the payload registrar; the registries in the init classes pass the same
	 * "psychose" literal themselves.
	 */
	public static final String MODID = "psychose";

	public PsychoseMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		PsychoseModSounds.REGISTRY.register(modEventBus);
		PsychoseModBlocks.REGISTRY.register(modEventBus);
		PsychoseModBlockEntities.REGISTRY.register(modEventBus);
		PsychoseModItems.REGISTRY.register(modEventBus);
		PsychoseModEntities.REGISTRY.register(modEventBus);
		PsychoseModTabs.REGISTRY.register(modEventBus);
		PsychoseModVariables.ATTACHMENT_TYPES.register(modEventBus);
		PsychoseModMobEffects.REGISTRY.register(modEventBus);
		PsychoseModParticleTypes.REGISTRY.register(modEventBus);
		PsychoseModMenus.REGISTRY.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the later codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Bundles a codec with its handler so both reach the registrar together; the shared type
	 * parameter keeps them matched when they are added.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Entries added after registration would sit in the map unseen by the registrar, so late
		// adds fail loudly instead.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The map erases each entry's payload type, so raw casts are needed to hand codec and
		// handler back to the generic registrar call; playBidirectional accepts the packet in both
		// directions.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set only after the loop, so an add made while the loop runs is not refused by the guard.
		networkingRegistered = true;
	}
}

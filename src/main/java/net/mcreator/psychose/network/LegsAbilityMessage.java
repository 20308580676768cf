/*
 * A network payload that carries a key event type and a press time in milliseconds. It is
 * registered at common setup and acted on only on the server. The server queues the handling onto
 * its main thread, where pressAction reads the sender's position and runs
 * LegsAbilityOnKeyPressedProcedure for event type 0.
 */
package net.mcreator.psychose.network;

import net.mcreator.psychose.PsychoseMod;
import net.mcreator.psychose.procedures.LegsAbilityOnKeyPressedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record LegsAbilityMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<LegsAbilityMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("psychose", "key_legs_ability"));
	/**
	 * Both ints are written and read in the same order, eventType then pressedms, so the writer
	 * and the reader must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, LegsAbilityMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, LegsAbilityMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new LegsAbilityMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<LegsAbilityMessage> type() {
		return TYPE;
	}

	public static void handleData(final LegsAbilityMessage message, final IPayloadContext context) {
		// Packets that arrive in the client-bound direction are dropped without action.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType, message.pressedms);
			}).exceptionally(e -> {
				// If the queued work throws, the sender's connection is closed, with the exception
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Only type 0 triggers the ability; any other type does nothing.
		if (type == 0) {
			LegsAbilityOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PsychoseMod.addNetworkMessage(LegsAbilityMessage.TYPE, LegsAbilityMessage.STREAM_CODEC, LegsAbilityMessage::handleData);
	}
}

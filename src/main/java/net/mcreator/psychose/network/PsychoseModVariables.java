/*
 * Keeps a per-player set of item stacks, numbers and flags as a NeoForge data attachment, saves it
 * through ValueOutput/ValueInput, and mirrors it to clients. The attachment type is registered
 * through a DeferredRegister, and the sync packet is registered with its codec and handler during
 * common setup. Login, respawn and dimension-change handlers send the affected player the values
 * of each other server player in its level, then broadcast its own values to that dimension. A
 * post-tick handler rebroadcasts whenever markSyncDirty has raised the dirty flag. On clone, some
 * values are always carried over and the rest only when the clone did not follow a death.
 */
package net.mcreator.psychose.network;

import java.util.function.Supplier;

import net.mcreator.psychose.PsychoseMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class PsychoseModVariables {
	/**
	 * Entries in this register exist only after the register is attached to the mod event bus;
	 * "psychose" is also the namespace of the packet id below.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "psychose");
	/**
	 * The factory gives getData a fresh PlayerVariables with the field initializers when a player
	 * has no stored data; saving and loading go through serialize and deserialize.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Ties the payload type to its codec and to handleData, so incoming sync packets are
		// decoded and dispatched there.
		PsychoseMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side players pass, so each broadcast starts on the server.
		if (event.getEntity() instanceof ServerPlayer player) {
			// For example, with A and B online and C logging in, C receives two packets (A's and
			// B's values), then every player in the dimension, C included, receives C's values.
			for (Entity entityiterator : player.level().players()) {
				if (entityiterator == player)
					continue;
				// Non-server players in the list are skipped without a packet.
				if (entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			}
			// The dimension broadcast includes the player itself, which is how its own client gets
			// its own values.
			PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// Same two-step sync as login: the player learns everyone else's values, then the
		// dimension learns the player's values.
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players()) {
				if (entityiterator == player)
					continue;
				if (entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			}
			PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Same two-step sync as login, run against the player's level as returned when this event
		// is handled.
		if (event.getEntity() instanceof ServerPlayer player) {
			for (Entity entityiterator : player.level().players()) {
				if (entityiterator == player)
					continue;
				if (entityiterator instanceof ServerPlayer playeriterator)
					PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(playeriterator.getData(PLAYER_VARIABLES), playeriterator.getId()));
			}
			PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
		}
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Checked on every server tick for each player, so a change marked dirty reaches
			// clients at most one tick later.
			if (player.getData(PLAYER_VARIABLES)._syncDirty) {
				// Only players in the same dimension receive the update; players elsewhere get
				// these values through the join, respawn or dimension-change handlers.
				PacketDistributor.sendToPlayersInDimension(player.level(), new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES), player.getId()));
				// Cleared after sending so the same values are not rebroadcast on the next tick;
				// getData returns the same attachment each call, so this clears the flag that was
				// tested.
				player.getData(PLAYER_VARIABLES)._syncDirty = false;
			}
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Reads the old entity's attachment, creating a default one if it has none.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		// A new object is built instead of reusing the original's, so the old and new entities
		// never share one attachment instance; fields not copied keep their initializers.
		PlayerVariables clone = new PlayerVariables();
		// ItemStack fields are assigned by reference, so the clone holds the same stack objects as
		// the original.
		clone.cyberware_1 = original.cyberware_1;
		clone.cyberware_2 = original.cyberware_2;
		clone.cyberware_3 = original.cyberware_3;
		clone.cyberware_4 = original.cyberware_4;
		clone.cyberware_5 = original.cyberware_5;
		clone.cyberware_6 = original.cyberware_6;
		clone.cyberware_7 = original.cyberware_7;
		clone.cyberware_8 = original.cyberware_8;
		clone.cyberware_9 = original.cyberware_9;
		clone.cyberware_10 = original.cyberware_10;
		clone.cyberware_11 = original.cyberware_11;
		clone.cyberware_12 = original.cyberware_12;
		clone.cyberware_13 = original.cyberware_13;
		// Capacity, used capacity and the per-slot cost values survive death together with the
		// stacks they belong to.
		clone.Cyberware_Capacity = original.Cyberware_Capacity;
		clone.used_cyberware_capacity = original.used_cyberware_capacity;
		clone.cost_1 = original.cost_1;
		clone.cost_2 = original.cost_2;
		clone.cost_3 = original.cost_3;
		clone.cost_4 = original.cost_4;
		clone.cost_5 = original.cost_5;
		clone.cost_6 = original.cost_6;
		clone.cost_7 = original.cost_7;
		clone.cost_8 = original.cost_8;
		clone.cost_9 = original.cost_9;
		clone.cost_10 = original.cost_10;
		clone.cost_11 = original.cost_11;
		clone.cost_12 = original.cost_12;
		clone.cost_13 = original.cost_13;
		clone.deck_1 = original.deck_1;
		clone.deck_2 = original.deck_2;
		clone.deck_3 = original.deck_3;
		// The remaining values are reset to their defaults after a death
		if (!event.isWasDeath()) {
			// After a death these fields keep their initializers, for example tendons_cooldown
			// becomes 100 and blood_pump_uses becomes 3, whatever the old values were.
			clone.tendons_cooldown = original.tendons_cooldown;
			clone.din_sandy_cooldown = original.din_sandy_cooldown;
			clone.tek_berserk_cooldown = original.tek_berserk_cooldown;
			clone.ram_regen_cooldown = original.ram_regen_cooldown;
			clone.blood_pump_uses = original.blood_pump_uses;
			clone.dieselheart_cooldown = original.dieselheart_cooldown;
			clone.blood_pump_regen_cooldown = original.blood_pump_regen_cooldown;
			clone.berserk_timer = original.berserk_timer;
			clone.is_berserk = original.is_berserk;
			clone.is_sandevistan = original.is_sandevistan;
			clone.sandevistan_timer = original.sandevistan_timer;
			clone.spawn_dummy_cd = original.spawn_dummy_cd;
			clone.pump_cd = original.pump_cd;
			clone.kinetic_cooldown = original.kinetic_cooldown;
			clone.Fastforward_cooldown = original.Fastforward_cooldown;
			clone.accumulator_charge = original.accumulator_charge;
			clone.H_health = original.H_health;
			clone.jump_charges = original.jump_charges;
			clone.strength_mult = original.strength_mult;
			clone.speed_mult = original.speed_mult;
			clone.strengh_mult2 = original.strengh_mult2;
			clone.speed_mult2 = original.speed_mult2;
			clone.ram = original.ram;
			clone.selector = original.selector;
			clone.getting_combo = original.getting_combo;
		}
		// Replaces the new entity's attachment; this method sends no packet and leaves _syncDirty
		// false.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Plain mutable holder of all per-player values; every field is public and written directly by
	 * other code, which must call markSyncDirty for clients to see a change.
	 */
	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Not written by serialize, so it is never saved or sent and starts false in every new
		 * instance, including decoded packets and clones.
		 */
		boolean _syncDirty = false;
		/**
		 * Thirteen slot stacks, defaulting to ItemStack.EMPTY rather than null, which the optional
		 * codec can store.
		 */
		public ItemStack cyberware_1 = ItemStack.EMPTY;
		public ItemStack cyberware_2 = ItemStack.EMPTY;
		public ItemStack cyberware_3 = ItemStack.EMPTY;
		public ItemStack cyberware_4 = ItemStack.EMPTY;
		public ItemStack cyberware_5 = ItemStack.EMPTY;
		public ItemStack cyberware_6 = ItemStack.EMPTY;
		public ItemStack cyberware_7 = ItemStack.EMPTY;
		public ItemStack cyberware_8 = ItemStack.EMPTY;
		public ItemStack cyberware_9 = ItemStack.EMPTY;
		public ItemStack cyberware_10 = ItemStack.EMPTY;
		public ItemStack cyberware_11 = ItemStack.EMPTY;
		public ItemStack cyberware_12 = ItemStack.EMPTY;
		public ItemStack cyberware_13 = ItemStack.EMPTY;
		/**
		 * These initializers apply only to new instances; loading a save that lacks a key does not
		 * fall back to them.
		 */
		public double tendons_cooldown = 100;
		public double din_sandy_cooldown = 400;
		public double tek_berserk_cooldown = 500;
		public double ram_regen_cooldown = 200;
		public double blood_pump_uses = 3;
		public double dieselheart_cooldown = 600;
		public double blood_pump_regen_cooldown = 400;
		public double berserk_timer = 200;
		public boolean is_berserk = false;
		public boolean is_sandevistan = false;
		public double sandevistan_timer = 100;
		public double spawn_dummy_cd = 1;
		public double pump_cd = 30;
		/**
		 * The only nonzero default among the capacity and cost fields, so a fresh player starts
		 * with capacity 15 and used capacity 0.
		 */
		public double Cyberware_Capacity = 15;
		public double used_cyberware_capacity = 0;
		public double cost_1 = 0;
		public double cost_2 = 0;
		public double cost_3 = 0;
		public double cost_4 = 0;
		public double cost_5 = 0;
		public double cost_6 = 0;
		public double cost_7 = 0;
		public double cost_8 = 0;
		public double cost_9 = 0;
		public double cost_10 = 0;
		public double cost_11 = 0;
		public double cost_12 = 0;
		public double cost_13 = 0;
		public double kinetic_cooldown = 100;
		public double Fastforward_cooldown = 400;
		public double accumulator_charge = 0;
		public double H_health = 0;
		public double jump_charges = 0;
		public double strength_mult = 0;
		public double speed_mult = 0;
		public double strengh_mult2 = 0;
		public double speed_mult2 = 0;
		public ItemStack deck_1 = ItemStack.EMPTY;
		public ItemStack deck_2 = ItemStack.EMPTY;
		public ItemStack deck_3 = ItemStack.EMPTY;
		public double ram = 0;
		public double selector = 0;
		public boolean getting_combo = false;

		/**
		 * Each key equals its field name exactly, case included; renaming a key here without also
		 * renaming it in deserialize makes saved and synced values load as 0, false or empty.
		 */
		public void serialize(ValueOutput output) {
			// OPTIONAL_CODEC accepts empty stacks, so an empty slot is written instead of failing
			// to encode.
			output.store("cyberware_1", ItemStack.OPTIONAL_CODEC, cyberware_1);
			output.store("cyberware_2", ItemStack.OPTIONAL_CODEC, cyberware_2);
			output.store("cyberware_3", ItemStack.OPTIONAL_CODEC, cyberware_3);
			output.store("cyberware_4", ItemStack.OPTIONAL_CODEC, cyberware_4);
			output.store("cyberware_5", ItemStack.OPTIONAL_CODEC, cyberware_5);
			output.store("cyberware_6", ItemStack.OPTIONAL_CODEC, cyberware_6);
			output.store("cyberware_7", ItemStack.OPTIONAL_CODEC, cyberware_7);
			output.store("cyberware_8", ItemStack.OPTIONAL_CODEC, cyberware_8);
			output.store("cyberware_9", ItemStack.OPTIONAL_CODEC, cyberware_9);
			output.store("cyberware_10", ItemStack.OPTIONAL_CODEC, cyberware_10);
			output.store("cyberware_11", ItemStack.OPTIONAL_CODEC, cyberware_11);
			output.store("cyberware_12", ItemStack.OPTIONAL_CODEC, cyberware_12);
			output.store("cyberware_13", ItemStack.OPTIONAL_CODEC, cyberware_13);
			output.putDouble("tendons_cooldown", tendons_cooldown);
			output.putDouble("din_sandy_cooldown", din_sandy_cooldown);
			output.putDouble("tek_berserk_cooldown", tek_berserk_cooldown);
			output.putDouble("ram_regen_cooldown", ram_regen_cooldown);
			output.putDouble("blood_pump_uses", blood_pump_uses);
			output.putDouble("dieselheart_cooldown", dieselheart_cooldown);
			output.putDouble("blood_pump_regen_cooldown", blood_pump_regen_cooldown);
			output.putDouble("berserk_timer", berserk_timer);
			output.putBoolean("is_berserk", is_berserk);
			output.putBoolean("is_sandevistan", is_sandevistan);
			output.putDouble("sandevistan_timer", sandevistan_timer);
			output.putDouble("spawn_dummy_cd", spawn_dummy_cd);
			output.putDouble("pump_cd", pump_cd);
			output.putDouble("Cyberware_Capacity", Cyberware_Capacity);
			output.putDouble("used_cyberware_capacity", used_cyberware_capacity);
			output.putDouble("cost_1", cost_1);
			output.putDouble("cost_2", cost_2);
			output.putDouble("cost_3", cost_3);
			output.putDouble("cost_4", cost_4);
			output.putDouble("cost_5", cost_5);
			output.putDouble("cost_6", cost_6);
			output.putDouble("cost_7", cost_7);
			output.putDouble("cost_8", cost_8);
			output.putDouble("cost_9", cost_9);
			output.putDouble("cost_10", cost_10);
			output.putDouble("cost_11", cost_11);
			output.putDouble("cost_12", cost_12);
			output.putDouble("cost_13", cost_13);
			output.putDouble("kinetic_cooldown", kinetic_cooldown);
			output.putDouble("Fastforward_cooldown", Fastforward_cooldown);
			output.putDouble("accumulator_charge", accumulator_charge);
			output.putDouble("H_health", H_health);
			output.putDouble("jump_charges", jump_charges);
			output.putDouble("strength_mult", strength_mult);
			output.putDouble("speed_mult", speed_mult);
			output.putDouble("strengh_mult2", strengh_mult2);
			output.putDouble("speed_mult2", speed_mult2);
			output.store("deck_1", ItemStack.OPTIONAL_CODEC, deck_1);
			output.store("deck_2", ItemStack.OPTIONAL_CODEC, deck_2);
			output.store("deck_3", ItemStack.OPTIONAL_CODEC, deck_3);
			output.putDouble("ram", ram);
			output.putDouble("selector", selector);
			output.putBoolean("getting_combo", getting_combo);
		}

		/**
		 * Overwrites every field except _syncDirty, so loading into an existing instance leaves no
		 * stale values behind.
		 */
		public void deserialize(ValueInput input) {
			// An absent or unreadable stack loads as ItemStack.EMPTY.
			this.cyberware_1 = input.read("cyberware_1", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_2 = input.read("cyberware_2", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_3 = input.read("cyberware_3", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_4 = input.read("cyberware_4", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_5 = input.read("cyberware_5", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_6 = input.read("cyberware_6", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_7 = input.read("cyberware_7", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_8 = input.read("cyberware_8", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_9 = input.read("cyberware_9", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_10 = input.read("cyberware_10", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_11 = input.read("cyberware_11", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_12 = input.read("cyberware_12", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.cyberware_13 = input.read("cyberware_13", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			// A missing key reads as 0, not the initializer; a tag without tendons_cooldown gives
			// 0 instead of 100.
			this.tendons_cooldown = input.getDoubleOr("tendons_cooldown", 0);
			this.din_sandy_cooldown = input.getDoubleOr("din_sandy_cooldown", 0);
			this.tek_berserk_cooldown = input.getDoubleOr("tek_berserk_cooldown", 0);
			this.ram_regen_cooldown = input.getDoubleOr("ram_regen_cooldown", 0);
			this.blood_pump_uses = input.getDoubleOr("blood_pump_uses", 0);
			this.dieselheart_cooldown = input.getDoubleOr("dieselheart_cooldown", 0);
			this.blood_pump_regen_cooldown = input.getDoubleOr("blood_pump_regen_cooldown", 0);
			this.berserk_timer = input.getDoubleOr("berserk_timer", 0);
			// Missing flags read as false, the same as their initializers.
			this.is_berserk = input.getBooleanOr("is_berserk", false);
			this.is_sandevistan = input.getBooleanOr("is_sandevistan", false);
			this.sandevistan_timer = input.getDoubleOr("sandevistan_timer", 0);
			this.spawn_dummy_cd = input.getDoubleOr("spawn_dummy_cd", 0);
			this.pump_cd = input.getDoubleOr("pump_cd", 0);
			this.Cyberware_Capacity = input.getDoubleOr("Cyberware_Capacity", 0);
			this.used_cyberware_capacity = input.getDoubleOr("used_cyberware_capacity", 0);
			this.cost_1 = input.getDoubleOr("cost_1", 0);
			this.cost_2 = input.getDoubleOr("cost_2", 0);
			this.cost_3 = input.getDoubleOr("cost_3", 0);
			this.cost_4 = input.getDoubleOr("cost_4", 0);
			this.cost_5 = input.getDoubleOr("cost_5", 0);
			this.cost_6 = input.getDoubleOr("cost_6", 0);
			this.cost_7 = input.getDoubleOr("cost_7", 0);
			this.cost_8 = input.getDoubleOr("cost_8", 0);
			this.cost_9 = input.getDoubleOr("cost_9", 0);
			this.cost_10 = input.getDoubleOr("cost_10", 0);
			this.cost_11 = input.getDoubleOr("cost_11", 0);
			this.cost_12 = input.getDoubleOr("cost_12", 0);
			this.cost_13 = input.getDoubleOr("cost_13", 0);
			this.kinetic_cooldown = input.getDoubleOr("kinetic_cooldown", 0);
			this.Fastforward_cooldown = input.getDoubleOr("Fastforward_cooldown", 0);
			this.accumulator_charge = input.getDoubleOr("accumulator_charge", 0);
			this.H_health = input.getDoubleOr("H_health", 0);
			this.jump_charges = input.getDoubleOr("jump_charges", 0);
			this.strength_mult = input.getDoubleOr("strength_mult", 0);
			this.speed_mult = input.getDoubleOr("speed_mult", 0);
			this.strengh_mult2 = input.getDoubleOr("strengh_mult2", 0);
			this.speed_mult2 = input.getDoubleOr("speed_mult2", 0);
			this.deck_1 = input.read("deck_1", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.deck_2 = input.read("deck_2", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.deck_3 = input.read("deck_3", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
			this.ram = input.getDoubleOr("ram", 0);
			this.selector = input.getDoubleOr("selector", 0);
			this.getting_combo = input.getBooleanOr("getting_combo", false);
		}

		/**
		 * Only raises the flag; the send happens in the next post-tick handler run for this
		 * player, which then clears it.
		 */
		public void markSyncDirty() {
			this._syncDirty = true;
		}
	}

	/**
	 * Carries a full snapshot of the values plus the entity id of the player they belong to.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data, int player) implements CustomPacketPayload {
		/**
		 * The same id must be registered on both sides for the payload to be recognized.
		 */
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("psychose", "player_variables_sync"));
		/**
		 * The encoder writes the int id and then one NBT tag; the decoder must read them in the
		 * same order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			// Uses the buffer's registry access because encoding item stacks needs the registries.
			TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, buffer.registryAccess());
			message.data.serialize(output);
			// The id goes first so the decoder can read it before the NBT.
			buffer.writeInt(message.player);
			buffer.writeNbt(output.buildResult());
		}, (RegistryFriendlyByteBuf buffer) -> {
			// readInt is evaluated while building the message, before readNbt on the next line,
			// which keeps the read order matching the write order.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables(), buffer.readInt());
			// The decoded snapshot lives in a new PlayerVariables, separate from any attachment.
			message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
			return message;
		});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Serverbound copies of this packet, and packets without data, are ignored.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Runs on the client main thread, where the level and entities can be accessed.
				context.enqueueWork(() -> {
					// The id is looked up in the receiving client's current level; if that entity
					// is not loaded there, the packet is dropped.
					Entity entity = context.player().level().getEntity(message.player);
					if (entity == null)
						return;
					// Copy the received values into the client-side attachment of the target entity
					TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, context.player().registryAccess());
					// Passing through NBT and deserialize updates the entity's existing attachment
					// object in place instead of replacing it, and the received snapshot is never
					// attached.
					message.data.serialize(output);
					entity.getData(PLAYER_VARIABLES).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, context.player().registryAccess(), output.buildResult()));
				}).exceptionally(e -> {
					// Any exception in the queued work disconnects the client, showing the
					// exception message as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}

/*
 * Registers twenty-three sound events in the psychose namespace, each as a deferred holder built
 * as a variable-range event whose id matches its registry name. Variable range means the audible
 * distance grows with the volume the sound is played at instead of being fixed. The audio for each
 * event is found through these ids in the resource pack's sounds definition, so a name with no
 * entry there plays nothing.
 */
package net.mcreator.psychose.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PsychoseModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "psychose");
	/**
	 * Each supplier parses its own full id string instead of reusing the registry name, so the two
	 * must be kept identical by hand; for example "quickhack_select" pairs with
	 * "psychose:quickhack_select".
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> QUICKHACK_SELECT = REGISTRY.register("quickhack_select", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:quickhack_select")));
	public static final DeferredHolder<SoundEvent, SoundEvent> QUICKHACK_SEND = REGISTRY.register("quickhack_send", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:quickhack_send")));
	/**
	 * ResourceLocation.parse throws on uppercase letters, spaces and other characters outside the
	 * allowed id set, so any new name must stay lowercase.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> QUICKHACK_SEND_ERROR = REGISTRY.register("quickhack_send_error", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:quickhack_send_error")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MARTINEZ_START = REGISTRY.register("martinez_start", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:martinez_start")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MARTINEZ_END = REGISTRY.register("martinez_end", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:martinez_end")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ACCUMULATOR_DISCHARGE = REGISTRY.register("accumulator_discharge", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:accumulator_discharge")));
	/**
	 * The order of declarations does not affect ids: MARTINEZ_ACTIVE sits after
	 * ACCUMULATOR_DISCHARGE but still gets psychose:martinez_active from its name alone.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MARTINEZ_ACTIVE = REGISTRY.register("martinez_active", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:martinez_active")));
	/**
	 * The trailing 2 is part of the id itself, and no unsuffixed counterpart is registered in this
	 * class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOOD_PUMP_USE2 = REGISTRY.register("blood_pump_use2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:blood_pump_use2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DOUBLE_JUMP = REGISTRY.register("double_jump", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:double_jump")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HIGH_JUMP = REGISTRY.register("high_jump", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:high_jump")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DASH = REGISTRY.register("dash", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:dash")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BERSERK_START = REGISTRY.register("berserk_start", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:berserk_start")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BERSERK_END = REGISTRY.register("berserk_end", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:berserk_end")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FAST_FORWARD_TELEPORT2 = REGISTRY.register("fast_forward_teleport2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:fast_forward_teleport2")));
	/**
	 * dash2 is a separate event from DASH above, with its own id and its own sounds entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DASH2 = REGISTRY.register("dash2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:dash2")));
	/**
	 * Start and stop are registered as two independent events; nothing here links them.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> HEROBRINE_START_BOLT = REGISTRY.register("herobrine_start_bolt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:herobrine_start_bolt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEROBRINE_STOP_BOLT = REGISTRY.register("herobrine_stop_bolt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:herobrine_stop_bolt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HEROBRINE_COMBO = REGISTRY.register("herobrine_combo", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:herobrine_combo")));
	/**
	 * The four tsu entries are independent events that share only a name prefix.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TSU_STEP = REGISTRY.register("tsu_step", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:tsu_step")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TSU_SMASH = REGISTRY.register("tsu_smash", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:tsu_smash")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TSU_DAMAGE = REGISTRY.register("tsu_damage", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:tsu_damage")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TSU_SUMMON = REGISTRY.register("tsu_summon", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:tsu_summon")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DRONE_SHOOT = REGISTRY.register("drone_shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.parse("psychose:drone_shoot")));
}

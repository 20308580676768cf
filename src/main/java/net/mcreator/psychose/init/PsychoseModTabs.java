/*
 * Registers three creative inventory tabs in the "psychose" namespace through one deferred
 * register, each with a translated title, an item icon and a fixed list of block items and items.
 * Each tab's contents come from a display callback whose accept calls set the on-screen order. The
 * second and third tabs name the tab that must come before them, so the tabs form a chain: main
 * tab, then implants, then crafting. Item and block holders are resolved only inside suppliers and
 * callbacks, so those objects must already be registered when a tab is built or shown.
 */
package net.mcreator.psychose.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PsychoseModTabs {
	/**
	 * Nothing is created until this register is attached to the mod event bus and registration
	 * runs; each register call below only queues an entry under this namespace.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "psychose");
	/**
	 * The icon is a supplier, so the item holder is read when the icon is first needed, not while
	 * this class loads.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PSYCH_0SE = REGISTRY.register("psych_0se",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.psychose.psych_0se")).icon(() -> new ItemStack(PsychoseModItems.CHROME.get())).displayItems((parameters, tabData) -> {
				// Blocks are added through their item forms; a block with no item form would give
				// the empty item.
				tabData.accept(PsychoseModBlocks.CYBERNETIC_INTERFACE.get().asItem());
				tabData.accept(PsychoseModBlocks.ASSEMBLER.get().asItem());
				tabData.accept(PsychoseModBlocks.COMPRESSION_DRILL.get().asItem());
				tabData.accept(PsychoseModBlocks.REFINERY.get().asItem());
				tabData.accept(PsychoseModBlocks.ARC_HARVESTER.get().asItem());
				tabData.accept(PsychoseModBlocks.MIND_INFUSER.get().asItem());
				// Adding the same item twice to one tab is rejected by the game, so each entry
				// here must stay distinct within this tab.
				tabData.accept(PsychoseModItems.WASTE_CRYSTAL.get());
				tabData.accept(PsychoseModItems.REFINED_CHROME.get());
				tabData.accept(PsychoseModItems.CHROME.get());
				tabData.accept(PsychoseModItems.IMMUNOSUPPRESSANTS.get());
				tabData.accept(PsychoseModItems.BIOCHIP.get());
				tabData.accept(PsychoseModItems.CUT_O_MATIC.get());
				tabData.accept(PsychoseModItems.PLASMA_BLADE.get());
				tabData.accept(PsychoseModItems.GREAT_SLICER.get());
				tabData.accept(PsychoseModItems.ADAMS_SMASHER.get());
				tabData.accept(PsychoseModItems.OPTICS_QUICKHACK.get());
				tabData.accept(PsychoseModItems.MELTDOWN_QUICKHACK.get());
				tabData.accept(PsychoseModItems.CRIPPLE_QUICKHACK.get());
				// Spawn eggs are kept at the end of the main tab.
				tabData.accept(PsychoseModItems.BLACKWAKE_SWORDSMAN_SPAWN_EGG.get());
				tabData.accept(PsychoseModItems.NOMAD_OUTLAW_SPAWN_EGG.get());
				tabData.accept(PsychoseModItems.TEKNIK_NINJA_SPAWN_EGG.get());
				tabData.accept(PsychoseModItems.HEROBRINE_SPAWN_EGG.get());
				tabData.accept(PsychoseModItems.TSS_SPAWN_EGG.get());
			}).build());
	/**
	 * Implant items tab, placed directly after the main tab through withTabsBefore with that tab's
	 * id.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PSYCH_0SE_INPLANTS = REGISTRY.register("psych_0se_inplants",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.psychose.psych_0se_inplants")).icon(() -> new ItemStack(PsychoseModItems.SILVERHAND_MK_1.get())).displayItems((parameters, tabData) -> {
				// Lines are shown in the order they are accepted, so reordering them reorders the
				// tab.
				tabData.accept(PsychoseModItems.SANDEVISTAN_FAST_FORWARD.get());
				tabData.accept(PsychoseModItems.DYNASTY_SANDVESITAN.get());
				tabData.accept(PsychoseModItems.BERSERKI.get());
				tabData.accept(PsychoseModItems.DYNASTY_MIRAGE_MK_1.get());
				tabData.accept(PsychoseModItems.ACCUMULATOR.get());
				tabData.accept(PsychoseModItems.DYNASTY_PANIC_DRIVE.get());
				tabData.accept(PsychoseModItems.SLATEKILN_CRUSHER.get());
				tabData.accept(PsychoseModItems.SLATESKIN_MK_1.get());
				tabData.accept(PsychoseModItems.SLATESKIN_SHELL_MK_1.get());
				tabData.accept(PsychoseModItems.SLATEKILN_TOUGH_SHELL_MK_2.get());
				tabData.accept(PsychoseModItems.SLATESKIN_ADORNEMENT_MK_1.get());
				tabData.accept(PsychoseModItems.SILVERHAND_MK_1.get());
				tabData.accept(PsychoseModItems.KESTREL_MK_1I.get());
				tabData.accept(PsychoseModItems.TEKNIK_REINFORCED_TENDONS.get());
				tabData.accept(PsychoseModItems.KINETIC_STRIDERS.get());
				tabData.accept(PsychoseModItems.FORTIFIED_ANKLES.get());
				tabData.accept(PsychoseModItems.PUMP_3_RR_FLOW.get());
				tabData.accept(PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get());
				tabData.accept(PsychoseModItems.PUMP_3_RRDIESELHE_4_RT.get());
				tabData.accept(PsychoseModItems.BIO_RECYCLER.get());
				tabData.accept(PsychoseModItems.EYE_SPY.get());
				tabData.accept(PsychoseModItems.TEKNIK_NX_1.get());
				tabData.accept(PsychoseModItems.SELF_ICE.get());
				tabData.accept(PsychoseModItems.NEURAL_CORE.get());
			}).withTabsBefore(PSYCH_0SE.getId()).build());
	/**
	 * Crafting tab, chained after the implants tab; its id is available from the holder before the
	 * tab value is built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PSYCH_0SE_CRAFTING = REGISTRY.register("psych_0se_crafting",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.psychose.psych_0se_crafting")).icon(() -> new ItemStack(PsychoseModItems.TIER_1_CRAFTING_COMPONANT.get())).displayItems((parameters, tabData) -> {
				// Blueprints first, then the tiered components, then the other materials.
				tabData.accept(PsychoseModItems.TEKNIK_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.TEKNIAK_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.MILITARY_TEKNIAK_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.SLATESKIN_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.SLATEKILN_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.PUMP_3_RR_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.PUMP_3_R_RE_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.DYNASTY_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.MILITARY_DYNASTY_BLUEPRINT.get());
				tabData.accept(PsychoseModItems.TIER_1_CRAFTING_COMPONANT.get());
				tabData.accept(PsychoseModItems.TIER_2_CRAFTING_COMPONENT.get());
				tabData.accept(PsychoseModItems.TIER_3_CRAFTING_COMPONENT.get());
				tabData.accept(PsychoseModItems.SYNTHETIC_FIBER.get());
				tabData.accept(PsychoseModItems.REINFORCED_PLATING.get());
				tabData.accept(PsychoseModItems.VASCULAR_CONDUIT.get());
				tabData.accept(PsychoseModItems.ELECTRONIC_CONDENSER.get());
			}).withTabsBefore(PSYCH_0SE_INPLANTS.getId()).build());
}

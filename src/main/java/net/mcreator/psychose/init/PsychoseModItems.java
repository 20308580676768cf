/*
 * Builds the mod's item register under the psychose namespace and fills it with deferred entries:
 * plain items made from their own classes, block items for each machine block, and spawn eggs tied
 * to entity types. Every entry goes through one of two helpers, and each helper call creates a new
 * Item.Properties, so no two items share a properties object. Block items take their registry name
 * from the block's own id, which keeps item and block names identical. Nothing is constructed at
 * class load; each factory runs when the register creates its entry.
 */
package net.mcreator.psychose.init;

import java.util.function.Function;

import net.mcreator.psychose.item.AccumulatorItem;
import net.mcreator.psychose.item.AdamsSmasherItem;
import net.mcreator.psychose.item.BerserkiItem;
import net.mcreator.psychose.item.BioRecyclerItem;
import net.mcreator.psychose.item.BiochipItem;
import net.mcreator.psychose.item.BulletItem;
import net.mcreator.psychose.item.ChromeItem;
import net.mcreator.psychose.item.CrippleQuickhackItem;
import net.mcreator.psychose.item.CutOMaticItem;
import net.mcreator.psychose.item.DynastyBlueprintItem;
import net.mcreator.psychose.item.DynastyMirageMK1Item;
import net.mcreator.psychose.item.DynastyPanicDriveItem;
import net.mcreator.psychose.item.DynastySandvesitanItem;
import net.mcreator.psychose.item.ElectronicCondenserItem;
import net.mcreator.psychose.item.EyeSpyItem;
import net.mcreator.psychose.item.FortifiedAnklesItem;
import net.mcreator.psychose.item.GreatSlicerItem;
import net.mcreator.psychose.item.ImmunosuppressantsItem;
import net.mcreator.psychose.item.KestrelMK1iItem;
import net.mcreator.psychose.item.KineticStridersItem;
import net.mcreator.psychose.item.MeltdownQuickhackItem;
import net.mcreator.psychose.item.MilitaryDynastyBlueprintItem;
import net.mcreator.psychose.item.MilitaryTekniakBlueprintItem;
import net.mcreator.psychose.item.NeuralCoreItem;
import net.mcreator.psychose.item.OpticsQuickhackItem;
import net.mcreator.psychose.item.PUMP3RRBloodPumpItem;
import net.mcreator.psychose.item.PUMP3RRBlueprintItem;
import net.mcreator.psychose.item.PUMP3RRDIESELHE4RTItem;
import net.mcreator.psychose.item.PUMP3RRFlowItem;
import net.mcreator.psychose.item.PUMP3RReBlueprintItem;
import net.mcreator.psychose.item.PlasmaBladeItem;
import net.mcreator.psychose.item.RefinedChromeItem;
import net.mcreator.psychose.item.ReinforcedPlatingItem;
import net.mcreator.psychose.item.SandevistanFastForwardItem;
import net.mcreator.psychose.item.SelfIceItem;
import net.mcreator.psychose.item.SilverhandMK1Item;
import net.mcreator.psychose.item.SlatekilnBlueprintItem;
import net.mcreator.psychose.item.SlatekilnCrusherItem;
import net.mcreator.psychose.item.SlatekilnToughShellMK2Item;
import net.mcreator.psychose.item.SlateskinAdornementMK1Item;
import net.mcreator.psychose.item.SlateskinBlueprintItem;
import net.mcreator.psychose.item.SlateskinMK1Item;
import net.mcreator.psychose.item.SlateskinShellMK1Item;
import net.mcreator.psychose.item.SyntheticFiberItem;
import net.mcreator.psychose.item.TekniakBlueprintItem;
import net.mcreator.psychose.item.TeknikBlueprintItem;
import net.mcreator.psychose.item.TeknikNX1Item;
import net.mcreator.psychose.item.TeknikReinforcedTendonsItem;
import net.mcreator.psychose.item.Tier1CraftingComponantItem;
import net.mcreator.psychose.item.Tier2CraftingComponentItem;
import net.mcreator.psychose.item.Tier3CraftingComponentItem;
import net.mcreator.psychose.item.VascularConduitItem;
import net.mcreator.psychose.item.WasteCrystalItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PsychoseModItems {
	/**
	 * Declared before every field that uses it, because the helpers call REGISTRY during static
	 * initialisation and would otherwise hit null. Names registered here are resource paths, so
	 * they must stay lowercase letters, digits and underscores as they are now, and a name used
	 * twice in this register is rejected.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("psychose");
	/**
	 * Reading PsychoseModBlocks.COMPRESSION_DRILL here forces that class to initialise first, so
	 * the block holder exists before it is wrapped; the item gets the path compression_drill from
	 * the block id.
	 */
	public static final DeferredItem<Item> COMPRESSION_DRILL = block(PsychoseModBlocks.COMPRESSION_DRILL);
	/**
	 * A plain item: the register later calls ChromeItem's constructor with the Properties built in
	 * register().
	 */
	public static final DeferredItem<Item> CHROME = register("chrome", ChromeItem::new);
	public static final DeferredItem<Item> WASTE_CRYSTAL = register("waste_crystal", WasteCrystalItem::new);
	/**
	 * Block items live in a separate register from their blocks, so sharing the path refinery with
	 * the block does not clash.
	 */
	public static final DeferredItem<Item> REFINERY = block(PsychoseModBlocks.REFINERY);
	public static final DeferredItem<Item> REFINED_CHROME = register("refined_chrome", RefinedChromeItem::new);
	public static final DeferredItem<Item> ARC_HARVESTER = block(PsychoseModBlocks.ARC_HARVESTER);
	public static final DeferredItem<Item> CYBERNETIC_INTERFACE = block(PsychoseModBlocks.CYBERNETIC_INTERFACE);
	public static final DeferredItem<Item> SILVERHAND_MK_1 = register("silverhand_mk_1", SilverhandMK1Item::new);
	public static final DeferredItem<Item> SLATESKIN_MK_1 = register("slateskin_mk_1", SlateskinMK1Item::new);
	public static final DeferredItem<Item> SLATESKIN_SHELL_MK_1 = register("slateskin_shell_mk_1", SlateskinShellMK1Item::new);
	public static final DeferredItem<Item> SLATESKIN_ADORNEMENT_MK_1 = register("slateskin_adornement_mk_1", SlateskinAdornementMK1Item::new);
	public static final DeferredItem<Item> PUMP_3_RR_FLOW = register("pump_3_rr_flow", PUMP3RRFlowItem::new);
	public static final DeferredItem<Item> ASSEMBLER = block(PsychoseModBlocks.ASSEMBLER);
	public static final DeferredItem<Item> SLATESKIN_BLUEPRINT = register("slateskin_blueprint", SlateskinBlueprintItem::new);
	public static final DeferredItem<Item> TEKNIK_BLUEPRINT = register("teknik_blueprint", TeknikBlueprintItem::new);
	public static final DeferredItem<Item> SYNTHETIC_FIBER = register("synthetic_fiber", SyntheticFiberItem::new);
	/**
	 * The path keeps the spelling componant; changing it would change the item's id, and anything
	 * stored or written against the old id would no longer find it.
	 */
	public static final DeferredItem<Item> TIER_1_CRAFTING_COMPONANT = register("tier_1_crafting_componant", Tier1CraftingComponantItem::new);
	public static final DeferredItem<Item> TEKNIK_NX_1 = register("teknik_nx_1", TeknikNX1Item::new);
	public static final DeferredItem<Item> KESTREL_MK_1I = register("kestrel_mk_1i", KestrelMK1iItem::new);
	public static final DeferredItem<Item> REINFORCED_PLATING = register("reinforced_plating", ReinforcedPlatingItem::new);
	public static final DeferredItem<Item> PUMP_3_RR_BLUEPRINT = register("pump_3_rr_blueprint", PUMP3RRBlueprintItem::new);
	public static final DeferredItem<Item> VASCULAR_CONDUIT = register("vascular_conduit", VascularConduitItem::new);
	public static final DeferredItem<Item> DYNASTY_MIRAGE_MK_1 = register("dynasty_mirage_mk_1", DynastyMirageMK1Item::new);
	public static final DeferredItem<Item> BERSERKI = register("berserki", BerserkiItem::new);
	public static final DeferredItem<Item> DYNASTY_SANDVESITAN = register("dynasty_sandvesitan", DynastySandvesitanItem::new);
	public static final DeferredItem<Item> SLATEKILN_TOUGH_SHELL_MK_2 = register("slatekiln_tough_shell_mk_2", SlatekilnToughShellMK2Item::new);
	public static final DeferredItem<Item> PUMP_3_RR_BLOOD_PUMP = register("pump_3_rr_blood_pump", PUMP3RRBloodPumpItem::new);
	public static final DeferredItem<Item> PUMP_3_RRDIESELHE_4_RT = register("pump_3_rrdieselhe_4_rt", PUMP3RRDIESELHE4RTItem::new);
	public static final DeferredItem<Item> TEKNIK_REINFORCED_TENDONS = register("teknik_reinforced_tendons", TeknikReinforcedTendonsItem::new);
	public static final DeferredItem<Item> TIER_2_CRAFTING_COMPONENT = register("tier_2_crafting_component", Tier2CraftingComponentItem::new);
	public static final DeferredItem<Item> SLATEKILN_BLUEPRINT = register("slatekiln_blueprint", SlatekilnBlueprintItem::new);
	public static final DeferredItem<Item> TEKNIAK_BLUEPRINT = register("tekniak_blueprint", TekniakBlueprintItem::new);
	public static final DeferredItem<Item> PUMP_3_R_RE_BLUEPRINT = register("pump_3_r_re_blueprint", PUMP3RReBlueprintItem::new);
	public static final DeferredItem<Item> DYNASTY_BLUEPRINT = register("dynasty_blueprint", DynastyBlueprintItem::new);
	public static final DeferredItem<Item> DYNASTY_PANIC_DRIVE = register("dynasty_panic_drive", DynastyPanicDriveItem::new);
	public static final DeferredItem<Item> IMMUNOSUPPRESSANTS = register("immunosuppressants", ImmunosuppressantsItem::new);
	public static final DeferredItem<Item> BIO_RECYCLER = register("bio_recycler", BioRecyclerItem::new);
	public static final DeferredItem<Item> SELF_ICE = register("self_ice", SelfIceItem::new);
	public static final DeferredItem<Item> ACCUMULATOR = register("accumulator", AccumulatorItem::new);
	public static final DeferredItem<Item> EYE_SPY = register("eye_spy", EyeSpyItem::new);
	public static final DeferredItem<Item> NEURAL_CORE = register("neural_core", NeuralCoreItem::new);
	public static final DeferredItem<Item> TIER_3_CRAFTING_COMPONENT = register("tier_3_crafting_component", Tier3CraftingComponentItem::new);
	public static final DeferredItem<Item> SANDEVISTAN_FAST_FORWARD = register("sandevistan_fast_forward", SandevistanFastForwardItem::new);
	public static final DeferredItem<Item> FORTIFIED_ANKLES = register("fortified_ankles", FortifiedAnklesItem::new);
	public static final DeferredItem<Item> KINETIC_STRIDERS = register("kinetic_striders", KineticStridersItem::new);
	public static final DeferredItem<Item> ELECTRONIC_CONDENSER = register("electronic_condenser", ElectronicCondenserItem::new);
	public static final DeferredItem<Item> CUT_O_MATIC = register("cut_o_matic", CutOMaticItem::new);
	public static final DeferredItem<Item> PLASMA_BLADE = register("plasma_blade", PlasmaBladeItem::new);
	public static final DeferredItem<Item> ADAMS_SMASHER = register("adams_smasher", AdamsSmasherItem::new);
	public static final DeferredItem<Item> SLATEKILN_CRUSHER = register("slatekiln_crusher", SlatekilnCrusherItem::new);
	public static final DeferredItem<Item> GREAT_SLICER = register("great_slicer", GreatSlicerItem::new);
	/**
	 * Spawn eggs use an inline factory instead of a constructor reference; get() on the entity
	 * holder sits inside the lambda, so it runs when the register builds the item rather than at
	 * class load, when the holder is still unbound.
	 */
	public static final DeferredItem<Item> BLACKWAKE_SWORDSMAN_SPAWN_EGG = register("blackwake_swordsman_spawn_egg", p -> new SpawnEggItem(PsychoseModEntities.BLACKWAKE_SWORDSMAN.get(), p));
	public static final DeferredItem<Item> OPTICS_QUICKHACK = register("optics_quickhack", OpticsQuickhackItem::new);
	public static final DeferredItem<Item> CRIPPLE_QUICKHACK = register("cripple_quickhack", CrippleQuickhackItem::new);
	public static final DeferredItem<Item> MELTDOWN_QUICKHACK = register("meltdown_quickhack", MeltdownQuickhackItem::new);
	public static final DeferredItem<Item> MILITARY_DYNASTY_BLUEPRINT = register("military_dynasty_blueprint", MilitaryDynastyBlueprintItem::new);
	public static final DeferredItem<Item> MILITARY_TEKNIAK_BLUEPRINT = register("military_tekniak_blueprint", MilitaryTekniakBlueprintItem::new);
	public static final DeferredItem<Item> HEROBRINE_SPAWN_EGG = register("herobrine_spawn_egg", p -> new SpawnEggItem(PsychoseModEntities.HEROBRINE.get(), p));
	public static final DeferredItem<Item> TEKNIK_NINJA_SPAWN_EGG = register("teknik_ninja_spawn_egg", p -> new SpawnEggItem(PsychoseModEntities.TEKNIK_NINJA.get(), p));
	public static final DeferredItem<Item> TSS_SPAWN_EGG = register("tss_spawn_egg", p -> new SpawnEggItem(PsychoseModEntities.TSS.get(), p));
	public static final DeferredItem<Item> BULLET = register("bullet", BulletItem::new);
	public static final DeferredItem<Item> BIOCHIP = register("biochip", BiochipItem::new);
	/**
	 * The last block item; like the others it keeps the block's path, here mind_infuser, and
	 * relies on PsychoseModBlocks.MIND_INFUSER already holding a deferred entry.
	 */
	public static final DeferredItem<Item> MIND_INFUSER = block(PsychoseModBlocks.MIND_INFUSER);
	/**
	 * Only five spawn eggs are registered here; entity types such as DRONE and SANDY_DECOY get
	 * none.
	 */
	public static final DeferredItem<Item> NOMAD_OUTLAW_SPAWN_EGG = register("nomad_outlaw_spawn_egg", p -> new SpawnEggItem(PsychoseModEntities.NOMAD_OUTLAW.get(), p));

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Every block item field above uses this overload, which gives each one default properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Overload that lets a caller pass its own properties; the fields above do not call it
	 * directly.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// The path comes from block.getId(), which the holder carries from creation, while
		// block.get() stays in the lambda because the block object exists only after the block
		// register has run. Example: the holder with id psychose:assembler yields an item named
		// assembler wrapping that block.
		return REGISTRY.registerItem(block.getId().getPath(), p -> new BlockItem(block.get(), p), properties);
	}
}

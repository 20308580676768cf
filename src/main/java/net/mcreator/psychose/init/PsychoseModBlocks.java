/*
 * Declares the mod's six machine blocks as deferred entries in a block register under the psychose
 * namespace, each built by passing the register's block properties to the block class constructor.
 * The returned holders resolve only once the register has run, and the item register reuses them
 * to create matching block items.
 */
package net.mcreator.psychose.init;

import java.util.function.Function;

import net.mcreator.psychose.block.ArcHarvesterBlock;
import net.mcreator.psychose.block.AssemblerBlock;
import net.mcreator.psychose.block.CompressionDrillBlock;
import net.mcreator.psychose.block.CyberneticInterfaceBlock;
import net.mcreator.psychose.block.MindInfuserBlock;
import net.mcreator.psychose.block.RefineryBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PsychoseModBlocks {
	/**
	 * Must stay above the block fields: static fields initialise in order, so register() would see
	 * a null REGISTRY if this came later.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("psychose");
	public static final DeferredBlock<Block> COMPRESSION_DRILL = register("compression_drill", CompressionDrillBlock::new);
	public static final DeferredBlock<Block> REFINERY = register("refinery", RefineryBlock::new);
	public static final DeferredBlock<Block> ARC_HARVESTER = register("arc_harvester", ArcHarvesterBlock::new);
	public static final DeferredBlock<Block> CYBERNETIC_INTERFACE = register("cybernetic_interface", CyberneticInterfaceBlock::new);
	public static final DeferredBlock<Block> ASSEMBLER = register("assembler", AssemblerBlock::new);
	public static final DeferredBlock<Block> MIND_INFUSER = register("mind_infuser", MindInfuserBlock::new);

	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}

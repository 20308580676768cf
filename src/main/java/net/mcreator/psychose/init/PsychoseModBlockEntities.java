/*
 * Registers three block entity types under the "psychose" namespace, each tied to one block from
 * PsychoseModBlocks, and exposes each one's inventory to other blocks as an item-handler
 * capability. The static holders only record suppliers on the shared deferred register, and the
 * actual types are built when that register runs. The capability listener calls get() on those
 * holders, so it depends on block entity registration having finished first.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.block.entity.ArcHarvesterBlockEntity;
import net.mcreator.psychose.block.entity.CompressionDrillBlockEntity;
import net.mcreator.psychose.block.entity.RefineryBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class PsychoseModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "psychose");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CompressionDrillBlockEntity>> COMPRESSION_DRILL = register("compression_drill", PsychoseModBlocks.COMPRESSION_DRILL,
			CompressionDrillBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RefineryBlockEntity>> REFINERY = register("refinery", PsychoseModBlocks.REFINERY, RefineryBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ArcHarvesterBlockEntity>> ARC_HARVESTER = register("arc_harvester", PsychoseModBlocks.ARC_HARVESTER,
			ArcHarvesterBlockEntity::new);

	/**
	 * The block holder is resolved inside the supplier rather than at call time, because blocks
	 * are not yet registered when these static fields initialise. Each type is valid only on that
	 * single block.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// SidedInvWrapper asks the block entity which slots the queried face may insert into or
		// extract from, so automation on different sides can reach different slots.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, COMPRESSION_DRILL.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));

		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, REFINERY.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));

		// All three machines share the same wrapper, so each must implement the sided container
		// interface that SidedInvWrapper takes.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ARC_HARVESTER.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
	}
}

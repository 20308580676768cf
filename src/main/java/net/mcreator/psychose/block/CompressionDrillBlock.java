/*
 * A plain block whose only added behaviour is creating a CompressionDrillBlockEntity for each
 * placed instance, so per-position data lives with it; it has no use interaction or ticker here.
 */
package net.mcreator.psychose.block;

import net.mcreator.psychose.block.entity.CompressionDrillBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CompressionDrillBlock extends Block implements EntityBlock {
	public CompressionDrillBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CompressionDrillBlockEntity(pos, state);
	}
}

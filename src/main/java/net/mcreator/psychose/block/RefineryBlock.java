/*
 * Block that carries a RefineryBlockEntity and opens the refinery menu when a player uses it with
 * an empty hand. On the server the player receives a MenuProvider titled "Refinery" that builds a
 * RefineryGUIMenu for the clicked position. The same position is also written into the open-menu
 * packet so the client can build its side of the menu for that block.
 */
package net.mcreator.psychose.block;

import net.mcreator.psychose.block.entity.RefineryBlockEntity;
import net.mcreator.psychose.world.inventory.RefineryGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RefineryBlock extends Block implements EntityBlock {
	public RefineryBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Only a server player can open a menu; on the client the check fails and the method just
		// returns SUCCESS, which still consumes the click.
		if (entity instanceof ServerPlayer player) {
			// The second argument writes the block position into the extra data that the client
			// menu constructor reads back.
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Refinery");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new RefineryGUIMenu(id, inventory, pos);
				}
			}, buf -> buf.writeBlockPos(pos));
		}
		// Returned on both sides whether or not a menu was opened.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new RefineryBlockEntity(pos, state);
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): a server player's block use.
package net.minecraft.server.level;

import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.getBlockState(hit.getBlockPos());
		// The real method skips the block's use when a sneaking player holds an item, and handles
		// spectators; neither happens here.
		InteractionResult result = stack.isEmpty() ? InteractionResult.TRY_WITH_EMPTY_HAND : state.useItemOn(stack.copy(), level, player, hand, hit);
		if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND)
			result = state.useWithoutItem(level, player, hit);
		return result.consumesAction() || stack.isEmpty() ? result : stack.useOn(new UseOnContext(player, hand, hit));
	}
}

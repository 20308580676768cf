// Stand-in for Minecraft 1.21.8 (not the real game): a use of an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Player player;
	private final BlockHitResult hitResult;
	private final ItemStack itemStack;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this.player = player;
		this.itemStack = player.getItemInHand(hand);
		this.hitResult = hitResult;
	}

	public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
	public Direction getClickedFace() { return hitResult.getDirection(); }
	/**
	 * The level is read from the player on each call, whereas the game's context keeps the level
	 * it was created with.
	 */
	public Level getLevel() { return player.level(); }
	public ItemStack getItemInHand() { return itemStack; }
}

// Stand-in for Minecraft 1.21.8 (not the real game): render state of a thrown item (the item itself).
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderState extends EntityRenderState {
	public ItemStack item = ItemStack.EMPTY;
}

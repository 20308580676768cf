// Stand-in for Minecraft 1.21.8 (not the real game): render state of a player.
package net.minecraft.client.renderer.entity.state;

public class PlayerRenderState extends HumanoidRenderState {
	public int id;
}

// Stand-in for Minecraft 1.21.8 (not the real game): render state of a living entity.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float bodyRot, yRot, xRot;
	public float walkAnimationPos, walkAnimationSpeed;
	public float scale = 1.0F;
	public boolean hasRedOverlay;
}

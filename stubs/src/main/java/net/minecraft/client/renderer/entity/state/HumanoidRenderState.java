// Stand-in for Minecraft 1.21.8 (not the real game): render state of a humanoid.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState extends LivingEntityRenderState {
}

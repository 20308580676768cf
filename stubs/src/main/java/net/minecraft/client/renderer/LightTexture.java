// Stand-in for Minecraft 1.21.8 (not the real game): the packed light value of full brightness.
package net.minecraft.client.renderer;

public class LightTexture {
	public static final int FULL_BRIGHT = 15728880;
}

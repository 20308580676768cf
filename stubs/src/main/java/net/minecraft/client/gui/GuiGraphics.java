// Stand-in for Minecraft 1.21.8 (not the real game): GUI drawing calls, recorded in order instead of drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	// host-only: "blit <texture> <x> <y>", "text <string> <x> <y>", "item <id> <x> <y>"
	public final List<String> drawn = new ArrayList<>();
	private final int guiWidth, guiHeight;

	// host-only: a recording surface of the given GUI size
	public GuiGraphics(int guiWidth, int guiHeight) {
		this.guiWidth = guiWidth;
		this.guiHeight = guiHeight;
	}

	public int guiWidth() {
		return guiWidth;
	}

	public int guiHeight() {
		return guiHeight;
	}

	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + texture + " " + x + " " + y);
	}

	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text " + text + " " + x + " " + y);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		if (!stack.isEmpty())
			drawn.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " " + x + " " + y);
	}
}

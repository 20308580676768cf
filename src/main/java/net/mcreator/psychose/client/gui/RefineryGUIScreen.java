/*
 * Client screen for RefineryGUIMenu that draws one background texture at the menu's position plus
 * the hovered slot's tooltip, with no title or inventory labels.
 */
package net.mcreator.psychose.client.gui;

import net.mcreator.psychose.world.inventory.RefineryGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RefineryGUIScreen extends AbstractContainerScreen<RefineryGUIMenu> {
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("psychose:textures/screens/refinery_gui.png");

	public RefineryGUIScreen(RefineryGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The screen size is also the texture size passed to blit, so the 176x166 image is drawn
		// once at 1:1 scale.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Called after super.render so the tooltip draws over the slots and items.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// leftPos and topPos are derived from imageWidth and imageHeight to centre the panel on
		// screen.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	/**
	 * Left empty so the default title and inventory captions are not drawn over the background.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}
}

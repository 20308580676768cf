/*
 * Draws a container screen for the cybernetic interface menu as a left-hand gauge of two vertical
 * bars with up to thirty small segments. Each segment's visibility is decided every frame by its
 * own display procedure queried with the menu's player. The constructor copies the world, position
 * and player from the menu. The background pass draws the panel art, then both bar frames, then
 * segments 1–15, then the red segments 16–30, and last the regular segments 16–30 over the same
 * slots. The screen adds no widgets or labels, and Escape closes the whole container.
 */
package net.mcreator.psychose.client.gui;

import net.mcreator.psychose.init.PsychoseModScreens;
import net.mcreator.psychose.procedures.Displaycond10Procedure;
import net.mcreator.psychose.procedures.Displaycond11Procedure;
import net.mcreator.psychose.procedures.Displaycond12Procedure;
import net.mcreator.psychose.procedures.Displaycond13Procedure;
import net.mcreator.psychose.procedures.Displaycond14Procedure;
import net.mcreator.psychose.procedures.Displaycond15Procedure;
import net.mcreator.psychose.procedures.Displaycond16Procedure;
import net.mcreator.psychose.procedures.Displaycond17Procedure;
import net.mcreator.psychose.procedures.Displaycond18Procedure;
import net.mcreator.psychose.procedures.Displaycond19Procedure;
import net.mcreator.psychose.procedures.Displaycond1Procedure;
import net.mcreator.psychose.procedures.Displaycond20Procedure;
import net.mcreator.psychose.procedures.Displaycond21Procedure;
import net.mcreator.psychose.procedures.Displaycond22Procedure;
import net.mcreator.psychose.procedures.Displaycond23Procedure;
import net.mcreator.psychose.procedures.Displaycond24Procedure;
import net.mcreator.psychose.procedures.Displaycond25Procedure;
import net.mcreator.psychose.procedures.Displaycond26Procedure;
import net.mcreator.psychose.procedures.Displaycond27Procedure;
import net.mcreator.psychose.procedures.Displaycond28Procedure;
import net.mcreator.psychose.procedures.Displaycond29Procedure;
import net.mcreator.psychose.procedures.Displaycond2Procedure;
import net.mcreator.psychose.procedures.Displaycond30Procedure;
import net.mcreator.psychose.procedures.Displaycond3Procedure;
import net.mcreator.psychose.procedures.Displaycond4Procedure;
import net.mcreator.psychose.procedures.Displaycond5Procedure;
import net.mcreator.psychose.procedures.Displaycond6Procedure;
import net.mcreator.psychose.procedures.Displaycond7Procedure;
import net.mcreator.psychose.procedures.Displaycond8Procedure;
import net.mcreator.psychose.procedures.Displaycond9Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond16Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond17Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond18Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond19Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond20Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond21Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond22Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond23Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond24Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond25Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond26Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond27Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond28Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond29Procedure;
import net.mcreator.psychose.procedures.RedDisplaycond30Procedure;
import net.mcreator.psychose.world.inventory.CyberneticInterfaceGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class CyberneticInterfaceGUIScreen extends AbstractContainerScreen<CyberneticInterfaceGUIMenu> implements PsychoseModScreens.ScreenAccessor {
	/**
	 * World, block position and player are read once from the menu and stay fixed while the screen
	 * is open.
	 */
	private final Level world;
	private final int x, y, z;
	/**
	 * The player passed to every display procedure; each procedure decides from it whether one
	 * gauge segment shows.
	 */
	private final Player entity;
	/**
	 * Set and cleared within updateMenuState and read nowhere else in this class, so it is false
	 * whenever that method is not running.
	 */
	private boolean menuStateUpdateActive = false;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("psychose:textures/screens/cybernetic_interface_gui.png");
	/**
	 * Panel art drawn at its full 256×256 size from the panel origin, so it reaches past the
	 * 176×166 panel area to the right and below.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("psychose:textures/screens/6.png");
	/**
	 * Both bar textures are 8×31 and are drawn 10 pixels left of the panel, outside its own area.
	 */
	private static final ResourceLocation TOP_BAR = ResourceLocation.parse("psychose:textures/screens/top_bar.png");
	private static final ResourceLocation BOTTOM_BAR = ResourceLocation.parse("psychose:textures/screens/bottom_bar.png");
	/**
	 * Segment textures are 8×3. Segments are stacked 2 pixels apart, so neighbouring segments
	 * overlap by one pixel row.
	 */
	private static final ResourceLocation FILLED_COST = ResourceLocation.parse("psychose:textures/screens/filled_cybercostthing.png");
	private static final ResourceLocation OVER_LIMIT = ResourceLocation.parse("psychose:textures/screens/over_limit.png");

	/**
	 * The panel size is fixed here. The superclass uses imageWidth and imageHeight when it centres
	 * the screen to compute leftPos and topPos, which every blit below is offset from.
	 */
	public CyberneticInterfaceGUIScreen(CyberneticInterfaceGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass draws the background, slots and items first. The tooltip is drawn
		// afterwards so it sits on top of all of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Each blit maps the whole texture at 1:1 scale: the region size equals the texture size,
		// and u and v are 0.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 0, this.topPos + 0, 0, 0, 256, 256, 256, 256);
		// The top bar covers panel rows 0–30 and the bottom bar covers rows 32–62, leaving a
		// one-row gap at row 31 between them.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TOP_BAR, this.leftPos - 10, this.topPos + 0, 0, 0, 8, 31, 8, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BOTTOM_BAR, this.leftPos - 10, this.topPos + 32, 0, 0, 8, 31, 8, 31);
		// Segments 1–15 go in the top bar at offset 2×(n−1). For example, segment 1 is at row 0,
		// segment 8 at row 14 and segment 15 at row 28, so the last one ends at row 30, the final
		// row of the top bar. Each check is independent, so any mix of segments can show. Nothing
		// here forces them to fill in order.
		if (Displaycond1Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 0, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond2Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 2, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond3Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 4, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond4Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 6, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond5Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 8, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond6Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 10, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond7Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 12, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond8Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 14, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond9Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 16, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond10Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 18, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond11Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 20, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond12Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 22, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond13Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 24, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond14Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 26, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond15Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 28, 0, 0, 8, 3, 8, 3);
		}
		// Red segments 16–30 go in the bottom bar at offset 32 + 2×(n−16). For example, segment 20
		// is at row 32 + 8 = 40 and segment 30 at row 60, ending at row 62, the last row of the
		// bottom bar. They are drawn before the regular segments for the same slots.
		if (RedDisplaycond16Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 32, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond17Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 34, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond18Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 36, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond19Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 38, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond20Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 40, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond21Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 42, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond22Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 44, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond23Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 46, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond24Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 48, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond25Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 50, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond26Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 52, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond27Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 54, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond28Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 56, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond29Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 58, 0, 0, 8, 3, 8, 3);
		}
		if (RedDisplaycond30Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, OVER_LIMIT, this.leftPos - 10, this.topPos + 60, 0, 0, 8, 3, 8, 3);
		}
		// Regular segments 16–30 use exactly the same rows as the red ones. Because they are drawn
		// later, a slot whose red and regular conditions both hold shows the regular texture on
		// top. Moving this block above the red block would reverse which texture wins.
		if (Displaycond16Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 32, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond17Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 34, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond18Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 36, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond19Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 38, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond20Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 40, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond21Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 42, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond22Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 44, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond23Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 46, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond24Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 48, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond25Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 50, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond26Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 52, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond27Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 54, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond28Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 56, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond29Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 58, 0, 0, 8, 3, 8, 3);
		}
		if (Displaycond30Procedure.execute(entity)) {
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FILLED_COST, this.leftPos - 10, this.topPos + 60, 0, 0, 8, 3, 8, 3);
		}
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
	}
}

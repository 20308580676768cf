/*
 * Draws the cyberdeck HUD for the local player on each GUI render event, before the vanilla HUD.
 * Every icon is gated by its own procedure that takes the player, so the procedures decide which
 * variant of each slot appears. A column of three 64 by 16 rows sits at the left edge around the
 * vertical center, a row of 5 by 9 RAM pips sits at the top center, and a living entity returned
 * by ReturnEntityProcedure may be drawn as a 3D model near the top right. Draw order sets the
 * layering: within one slot, a later texture covers an earlier one.
 */
package net.mcreator.psychose.client.screens;

import net.mcreator.psychose.procedures.CrippleDisplayRedyProcedure;
import net.mcreator.psychose.procedures.CrippleDisplayRedySelctProcedure;
import net.mcreator.psychose.procedures.CrippleDisplayunProcedure;
import net.mcreator.psychose.procedures.CrippleDisplayunselctProcedure;
import net.mcreator.psychose.procedures.CyberdeckDisplayCondition2Procedure;
import net.mcreator.psychose.procedures.CyberdeckDisplayCondition3Procedure;
import net.mcreator.psychose.procedures.CyberdeckDisplayCondition4Procedure;
import net.mcreator.psychose.procedures.DisplayCondition1Procedure;
import net.mcreator.psychose.procedures.DisplayConditionEntityDeckProcedure;
import net.mcreator.psychose.procedures.DisplayRedProcedure;
import net.mcreator.psychose.procedures.MeltDisplayRedyProcedure;
import net.mcreator.psychose.procedures.MeltDisplaySelectProcedure;
import net.mcreator.psychose.procedures.MeltDisplaySelectUnProcedure;
import net.mcreator.psychose.procedures.MeltDisplayUnProcedure;
import net.mcreator.psychose.procedures.Ram1DisplayProcedure;
import net.mcreator.psychose.procedures.Ram2DisplayProcedure;
import net.mcreator.psychose.procedures.Ram3DisplayProcedure;
import net.mcreator.psychose.procedures.Ram4DisplayProcedure;
import net.mcreator.psychose.procedures.Ram5DisplayProcedure;
import net.mcreator.psychose.procedures.Ram6DisplayProcedure;
import net.mcreator.psychose.procedures.Ram7DisplayProcedure;
import net.mcreator.psychose.procedures.ReturnEntityProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class CyberdeckMenuOverlay {
	/**
	 * Each left-column row has four textures (ready, selected, unready, unready-selected); the RAM
	 * pips come in empty, filled and gold variants.
	 */
	private static final ResourceLocation OPTICS_READY = ResourceLocation.parse("psychose:textures/screens/opticsreadyoverlay.png");
	private static final ResourceLocation OPTICS_SELECTED = ResourceLocation.parse("psychose:textures/screens/opticsselectedoverlay.png");
	private static final ResourceLocation OPTICS_UNREADY = ResourceLocation.parse("psychose:textures/screens/opticsunready.png");
	private static final ResourceLocation OPTICS_UNREADY_SELECTED = ResourceLocation.parse("psychose:textures/screens/opticsunreadyselected.png");
	private static final ResourceLocation RAM_EMPTY = ResourceLocation.parse("psychose:textures/screens/ram_empty.png");
	private static final ResourceLocation RAM = ResourceLocation.parse("psychose:textures/screens/ram.png");
	private static final ResourceLocation MELT_UNREADY = ResourceLocation.parse("psychose:textures/screens/meltunready.png");
	private static final ResourceLocation MELT_UNREADY_SELECTED = ResourceLocation.parse("psychose:textures/screens/meltunreadyselected.png");
	private static final ResourceLocation MELT_READY = ResourceLocation.parse("psychose:textures/screens/mletreadyoverlay.png");
	private static final ResourceLocation MELT_SELECTED = ResourceLocation.parse("psychose:textures/screens/meltselectedoverlay.png");
	private static final ResourceLocation CRIPPLE_UNREADY = ResourceLocation.parse("psychose:textures/screens/crippleunready.png");
	private static final ResourceLocation CRIPPLE_UNREADY_SELECTED = ResourceLocation.parse("psychose:textures/screens/crippleunreadyselected.png");
	private static final ResourceLocation CRIPPLE_READY = ResourceLocation.parse("psychose:textures/screens/cripplereadyoverlay.png");
	private static final ResourceLocation CRIPPLE_SELECTED = ResourceLocation.parse("psychose:textures/screens/crippleselectedoverlay.png");
	private static final ResourceLocation RAM_GOLD = ResourceLocation.parse("psychose:textures/screens/ram_gold.png");
	/**
	 * Runs on the client at normal priority on the Pre render event, so everything here is drawn
	 * beneath the vanilla HUD elements.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Scaled GUI size; every position below is an offset from the left edge, the top edge, the
		// vertical center h / 2 or the horizontal center w / 2.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// With no local player, entity and world both stay null and are still passed to the
		// procedures.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		// The blit arguments are pipeline, texture, x, y, u, v, drawn width and height, then the
		// full texture size; the drawn size matches the texture size, so each icon is copied whole
		// at 1:1. The optics row's top is 28 pixels above center, so with h = 240 it sits at y =
		// 92.
		if (DisplayCondition1Procedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, OPTICS_READY, 3, h / 2 - 28, 0, 0, 64, 16, 64, 16);
		// These four conditions share one slot; if more than one holds, the last one drawn covers
		// the others.
		if (CyberdeckDisplayCondition2Procedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, OPTICS_SELECTED, 3, h / 2 - 28, 0, 0, 64, 16, 64, 16);
		if (CyberdeckDisplayCondition3Procedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, OPTICS_UNREADY, 3, h / 2 - 28, 0, 0, 64, 16, 64, 16);
		if (CyberdeckDisplayCondition4Procedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, OPTICS_UNREADY_SELECTED, 3, h / 2 - 28, 0, 0, 64, 16, 64, 16);
		// Five empty pips are gated by the same condition and spaced 6 pixels apart (a 5 pixel pip
		// plus a 1 pixel gap) at w / 2 - 14, -8, -2, +4 and +10; with w = 320 they land at x =
		// 146, 152, 158, 164 and 170.
		if (DisplayRedProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM_EMPTY, w / 2 - 2, 2, 0, 0, 5, 9, 5, 9);
		if (DisplayRedProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM_EMPTY, w / 2 - 8, 2, 0, 0, 5, 9, 5, 9);
		if (DisplayRedProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM_EMPTY, w / 2 + 4, 2, 0, 0, 5, 9, 5, 9);
		if (DisplayRedProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM_EMPTY, w / 2 - 14, 2, 0, 0, 5, 9, 5, 9);
		if (DisplayRedProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM_EMPTY, w / 2 + 10, 2, 0, 0, 5, 9, 5, 9);
		// Filled pips are drawn after the empty ones, so each covers the empty pip in the same
		// spot; Ram1 is leftmost at w / 2 - 14, then Ram2, Ram3 in the middle slot, Ram4 and Ram5.
		if (Ram3DisplayProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM, w / 2 - 2, 2, 0, 0, 5, 9, 5, 9);
		if (Ram2DisplayProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM, w / 2 - 8, 2, 0, 0, 5, 9, 5, 9);
		if (Ram4DisplayProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM, w / 2 + 4, 2, 0, 0, 5, 9, 5, 9);
		if (Ram1DisplayProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM, w / 2 - 14, 2, 0, 0, 5, 9, 5, 9);
		if (Ram5DisplayProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM, w / 2 + 10, 2, 0, 0, 5, 9, 5, 9);
		// The melt row starts 18 pixels below the optics row, leaving a 2 pixel gap between 16
		// pixel tall icons; with h = 240 it sits at y = 110.
		if (MeltDisplayUnProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, MELT_UNREADY, 3, h / 2 - 10, 0, 0, 64, 16, 64, 16);
		if (MeltDisplaySelectUnProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, MELT_UNREADY_SELECTED, 3, h / 2 - 10, 0, 0, 64, 16, 64, 16);
		if (MeltDisplayRedyProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, MELT_READY, 3, h / 2 - 10, 0, 0, 64, 16, 64, 16);
		if (MeltDisplaySelectProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, MELT_SELECTED, 3, h / 2 - 10, 0, 0, 64, 16, 64, 16);
		// The cripple row is another 18 pixels down at h / 2 + 8, which is y = 128 when h = 240.
		if (CrippleDisplayunProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, CRIPPLE_UNREADY, 3, h / 2 + 8, 0, 0, 64, 16, 64, 16);
		if (CrippleDisplayunselctProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, CRIPPLE_UNREADY_SELECTED, 3, h / 2 + 8, 0, 0, 64, 16, 64, 16);
		if (CrippleDisplayRedyProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, CRIPPLE_READY, 3, h / 2 + 8, 0, 0, 64, 16, 64, 16);
		if (CrippleDisplayRedySelctProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, CRIPPLE_SELECTED, 3, h / 2 + 8, 0, 0, 64, 16, 64, 16);
		// Gold pips extend the RAM row to the right at the same 6 pixel spacing, at w / 2 + 16 and
		// w / 2 + 22 (176 and 182 when w = 320), with no empty pip drawn beneath them.
		if (Ram6DisplayProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM_GOLD, w / 2 + 16, 2, 0, 0, 5, 9, 5, 9);
		if (Ram7DisplayProcedure.execute(entity))
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, RAM_GOLD, w / 2 + 22, 2, 0, 0, 5, 9, 5, 9);
		// The pattern match requires a LivingEntity, so a null or non-living result skips the
		// model entirely.
		if (ReturnEntityProcedure.execute(world, entity) instanceof LivingEntity livingEntity && DisplayConditionEntityDeckProcedure.execute(entity))
			InventoryScreen.renderEntityInInventoryFollowsAngle(event.getGuiGraphics(), w - 1020, -927, w - -980, 1073, 30, -livingEntity.getBbHeight() / (2 * livingEntity.getScale()), -1, 0, livingEntity);
	}
}

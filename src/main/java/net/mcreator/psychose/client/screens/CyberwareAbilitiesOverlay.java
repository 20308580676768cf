/*
 * Draws the cyberware ability HUD on every GUI render pass. The elements are icons in the
 * bottom-right corner, a blood pump icon right of the hotbar, an accumulator charge bar left of
 * it, and keybind labels above them. One static handler reads the local player and, for each
 * element, asks its condition procedure whether to draw it, passing the player straight through.
 * Elements that share a screen position are drawn in source order, so when several conditions hold
 * together the later blit covers the earlier one. Nothing is cached between frames; every decision
 * is recomputed on each call.
 */
package net.mcreator.psychose.client.screens;

import net.mcreator.psychose.procedures.AccumulatorDisplay1Procedure;
import net.mcreator.psychose.procedures.AccumulatorDisplay2Procedure;
import net.mcreator.psychose.procedures.AccumulatorDisplay3Procedure;
import net.mcreator.psychose.procedures.AccumulatorDisplay4Procedure;
import net.mcreator.psychose.procedures.AccumulatorDisplay5Procedure;
import net.mcreator.psychose.procedures.AccumulatorDisplay6Procedure;
import net.mcreator.psychose.procedures.BarDisplayAccumulatorProcedure;
import net.mcreator.psychose.procedures.DIsplayTendonsOverlayProcedure;
import net.mcreator.psychose.procedures.DisplayConditionLegsProcedure;
import net.mcreator.psychose.procedures.DisplayConditionMirageOverlayProcedure;
import net.mcreator.psychose.procedures.DisplayConditionOSProcedure;
import net.mcreator.psychose.procedures.DisplayConditionPumpProcedure;
import net.mcreator.psychose.procedures.DisplayFastCDProcedure;
import net.mcreator.psychose.procedures.DisplayFastReadyProcedure;
import net.mcreator.psychose.procedures.DisplayJump0Procedure;
import net.mcreator.psychose.procedures.DisplayJump1Procedure;
import net.mcreator.psychose.procedures.DisplayJump2Procedure;
import net.mcreator.psychose.procedures.DisplayJump3Procedure;
import net.mcreator.psychose.procedures.DisplayRedProcedure;
import net.mcreator.psychose.procedures.DisplayStriderCDProcedure;
import net.mcreator.psychose.procedures.DisplayStriderProcedure;
import net.mcreator.psychose.procedures.ReturnCirculatoryKeybindProcedure;
import net.mcreator.psychose.procedures.ReturnLegsKeybindProcedure;
import net.mcreator.psychose.procedures.ReturnNervousKeybindProcedure;
import net.mcreator.psychose.procedures.ReturnOSKeybindProcedure;
import net.mcreator.psychose.procedures.ReturnSendHackKeybindProcedure;
import net.mcreator.psychose.procedures.ShowBerserkCdProcedure;
import net.mcreator.psychose.procedures.ShowBerserkReadyProcedure;
import net.mcreator.psychose.procedures.ShowBloodpump0Procedure;
import net.mcreator.psychose.procedures.ShowBloodpump1Procedure;
import net.mcreator.psychose.procedures.ShowBloodpump2Procedure;
import net.mcreator.psychose.procedures.ShowBloodpump3Procedure;
import net.mcreator.psychose.procedures.ShowSandyCdProcedure;
import net.mcreator.psychose.procedures.ShowSandyReadyProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Registered only on the physical client, so the handler is never subscribed on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class CyberwareAbilitiesOverlay {
    /**
     * Each id is parsed once at class load and points into the psychose namespace's
     * textures/screens folder. The blits below sample the whole texture, so each file must match
     * the size its blit passes.
     */
    private static final ResourceLocation BERSERK_OVERLAY_CD = ResourceLocation.parse("psychose:textures/screens/berserk_overlay_cd.png");
    private static final ResourceLocation BERSERK_OVERLAY_READY = ResourceLocation.parse("psychose:textures/screens/berserk_overlay_ready.png");
    private static final ResourceLocation SANDEVISTAN_OVERLAY_CD = ResourceLocation.parse("psychose:textures/screens/sandevistan_overlay_cd.png");
    private static final ResourceLocation SANDEVISTAN_OVERLAY_READY = ResourceLocation.parse("psychose:textures/screens/sandevistan_overlay_ready.png");
    /**
     * The four blood pump stages share one screen slot, and the conditions below pick which stage
     * image appears.
     */
    private static final ResourceLocation BLOOD_PUMP_OVERLAY_EMPTY = ResourceLocation.parse("psychose:textures/screens/blood_pump_overlay_empty.png");
    private static final ResourceLocation BLOOD_PUMP_OVERLAY_1 = ResourceLocation.parse("psychose:textures/screens/blood_pump_overlay_1.png");
    private static final ResourceLocation BLOOD_PUMP_OVERLAY_2 = ResourceLocation.parse("psychose:textures/screens/blood_pump_overlay_2.png");
    private static final ResourceLocation BLOOD_PUMP_OVERLAY_3 = ResourceLocation.parse("psychose:textures/screens/blood_pump_overlay_3.png");
    private static final ResourceLocation TENDONS_OVERLAY = ResourceLocation.parse("psychose:textures/screens/tendons_overlay.png");
    private static final ResourceLocation STRIDER_ICON = ResourceLocation.parse("psychose:textures/screens/strider_icon.png");
    private static final ResourceLocation STRIDER_ICON_CD = ResourceLocation.parse("psychose:textures/screens/strider_icon_cd.png");
    /**
     * The accumulator frame is drawn at 31x8 and the charge pip at 4x6; one pip texture is reused
     * for all six charge cells.
     */
    private static final ResourceLocation ACCUMULATOR_GUI = ResourceLocation.parse("psychose:textures/screens/accumulator_gui.png");
    private static final ResourceLocation ACCUMULATOR_CHARGE = ResourceLocation.parse("psychose:textures/screens/accumulator_charge_gui.png");
    /**
     * The four ankle stages share the second-from-right corner slot with the tendons and strider
     * icons.
     */
    private static final ResourceLocation ANKLE_EMPTY = ResourceLocation.parse("psychose:textures/screens/ankle_empty.png");
    private static final ResourceLocation ANKLE_1 = ResourceLocation.parse("psychose:textures/screens/ankle_1.png");
    private static final ResourceLocation ANKLE_2 = ResourceLocation.parse("psychose:textures/screens/ankle_2.png");
    private static final ResourceLocation ANKLE_3 = ResourceLocation.parse("psychose:textures/screens/ankle_3.png");
    private static final ResourceLocation FASTFORWARD_READY = ResourceLocation.parse("psychose:textures/screens/fastforward_ready.png");
    private static final ResourceLocation FASTFORWARD_CD = ResourceLocation.parse("psychose:textures/screens/fastforward_cd.png");
    private static final ResourceLocation SEND_HACK_OVERLAY = ResourceLocation.parse("psychose:textures/screens/send_hack_overlay.png");
    private static final ResourceLocation SWITCH_HACKS = ResourceLocation.parse("psychose:textures/screens/switch_hacks.png");

    /**
     * Runs on the Pre phase of the GUI render event, once per rendered frame.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        // These are the scaled GUI dimensions, not window pixels, so every offset below is in GUI
        // units and keeps its layout at any GUI scale.
        int w = event.getGuiGraphics().guiWidth();
        int h = event.getGuiGraphics().guiHeight();
        Level world = null;
        double x = 0;
        double y = 0;
        double z = 0;
        // The player is null when no world is loaded. It is passed to every procedure unchecked,
        // so each procedure decides what a null player means.
        Player entity = Minecraft.getInstance().player;
        if (entity != null) {
            world = entity.level();
            x = entity.getX();
            y = entity.getY();
            z = entity.getZ();
        }
        // A 16x16 icon drawn at w-18, h-18 leaves a 2-unit margin on the right and bottom. With
        // w=480 it spans x 462 to 477. The trailing arguments are u=0, v=0, a 16x16 draw size and
        // a 16x16 texture size, so the full image is drawn unscaled.
        if (ShowBerserkCdProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BERSERK_OVERLAY_CD, w - 18, h - 18, 0, 0, 16, 16, 16, 16);
        if (ShowBerserkReadyProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BERSERK_OVERLAY_READY, w - 18, h - 18, 0, 0, 16, 16, 16, 16);
        // This uses the same corner slot as the berserk icons, so if both conditions hold, the
        // sandevistan image hides the berserk one.
        if (ShowSandyCdProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SANDEVISTAN_OVERLAY_CD, w - 18, h - 18, 0, 0, 16, 16, 16, 16);
        if (ShowSandyReadyProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SANDEVISTAN_OVERLAY_READY, w - 18, h - 18, 0, 0, 16, 16, 16, 16);
        // The vanilla hotbar is 182 wide and centred, so its right edge is at w/2+91. This places
        // the pump icon 2 units to the right of it and one unit higher than the corner icons.
        if (ShowBloodpump0Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOOD_PUMP_OVERLAY_EMPTY, w / 2 + 93, h - 19, 0, 0, 16, 16, 16, 16);
        if (ShowBloodpump1Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOOD_PUMP_OVERLAY_1, w / 2 + 93, h - 19, 0, 0, 16, 16, 16, 16);
        if (ShowBloodpump2Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOOD_PUMP_OVERLAY_2, w / 2 + 93, h - 19, 0, 0, 16, 16, 16, 16);
        if (ShowBloodpump3Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BLOOD_PUMP_OVERLAY_3, w / 2 + 93, h - 19, 0, 0, 16, 16, 16, 16);
        // This second column sits at w-35, one icon width plus a 1-unit gap left of the w-18
        // column.
        if (DIsplayTendonsOverlayProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, TENDONS_OVERLAY, w - 35, h - 18, 0, 0, 16, 16, 16, 16);
        if (DisplayStriderProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, STRIDER_ICON, w - 35, h - 18, 0, 0, 16, 16, 16, 16);
        if (DisplayStriderCDProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, STRIDER_ICON_CD, w - 35, h - 18, 0, 0, 16, 16, 16, 16);
        // The frame's right edge is at w/2-124+31 = w/2-93, 2 units left of the hotbar's left edge
        // at w/2-91, which mirrors the pump icon on the other side.
        if (BarDisplayAccumulatorProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ACCUMULATOR_GUI, w / 2 - 124, h - 16, 0, 0, 31, 8, 31, 8);
        // The six pips step 5 units apart from w/2-123, giving 4-wide cells with 1-unit gaps. The
        // last pip ends at w/2-95, one unit inside the frame, and at h-15 each pip sits one unit
        // inside the frame's top and bottom. The pips are drawn after the frame so they appear on
        // top of it.
        if (AccumulatorDisplay1Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ACCUMULATOR_CHARGE, w / 2 - 123, h - 15, 0, 0, 4, 6, 4, 6);
        if (AccumulatorDisplay2Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ACCUMULATOR_CHARGE, w / 2 - 118, h - 15, 0, 0, 4, 6, 4, 6);
        if (AccumulatorDisplay3Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ACCUMULATOR_CHARGE, w / 2 - 113, h - 15, 0, 0, 4, 6, 4, 6);
        if (AccumulatorDisplay4Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ACCUMULATOR_CHARGE, w / 2 - 108, h - 15, 0, 0, 4, 6, 4, 6);
        if (AccumulatorDisplay5Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ACCUMULATOR_CHARGE, w / 2 - 103, h - 15, 0, 0, 4, 6, 4, 6);
        if (AccumulatorDisplay6Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ACCUMULATOR_CHARGE, w / 2 - 98, h - 15, 0, 0, 4, 6, 4, 6);
        // Drawn after the tendons and strider icons, so an ankle stage covers them whenever both
        // are active.
        if (DisplayJump0Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ANKLE_EMPTY, w - 35, h - 18, 0, 0, 16, 16, 16, 16);
        if (DisplayJump1Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ANKLE_1, w - 35, h - 18, 0, 0, 16, 16, 16, 16);
        if (DisplayJump2Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ANKLE_2, w - 35, h - 18, 0, 0, 16, 16, 16, 16);
        if (DisplayJump3Procedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ANKLE_3, w - 35, h - 18, 0, 0, 16, 16, 16, 16);
        // Fast-forward shares the w-18, h-18 slot with berserk and sandevistan and is drawn after
        // them.
        if (DisplayFastReadyProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FASTFORWARD_READY, w - 18, h - 18, 0, 0, 16, 16, 16, 16);
        if (DisplayFastCDProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, FASTFORWARD_CD, w - 18, h - 18, 0, 0, 16, 16, 16, 16);
        // At h-47 the send-hack icon sits above the corner slot, leaving room between the two for
        // the keybind label drawn at h-30.
        if (DisplayConditionMirageOverlayProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SEND_HACK_OVERLAY, w - 18, h - 47, 0, 0, 16, 16, 16, 16);
        // The same condition as the line above decides this icon, so the two hack icons always
        // appear together. Because it is drawn last in the corner slot, it covers any berserk,
        // sandevistan or fast-forward icon shown there.
        if (DisplayConditionMirageOverlayProcedure.execute(entity))
            event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, SWITCH_HACKS, w - 18, h - 18, 0, 0, 16, 16, 16, 16);
        // A colour of -1 is opaque white (all ARGB bits set), and true adds the font's drop
        // shadow. The label starts 5 units right of the send-hack icon's left edge and 11 units
        // above its top.
        if (DisplayRedProcedure.execute(entity))
            event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnSendHackKeybindProcedure.execute(), w - 13, h - 58, -1, true);
        // This label sits over the w-18 corner slot, 12 units above the icon's top edge.
        if (DisplayConditionOSProcedure.execute(entity))
            event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnOSKeybindProcedure.execute(), w - 13, h - 30, -1, true);
        // At w-30 this is the same 5-unit inset as the corner label, applied to the w-35 column.
        if (DisplayConditionLegsProcedure.execute(entity))
            event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnLegsKeybindProcedure.execute(), w - 30, h - 30, -1, true);
        // This label sits 5 units in from the pump icon's left edge and 12 units above its top.
        if (DisplayConditionPumpProcedure.execute(entity))
            event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnCirculatoryKeybindProcedure.execute(), w / 2 + 98, h - 31, -1, true);
        // The same condition that shows the accumulator frame gates this label, so the
        // nervous-system keybind appears only alongside the bar. It is placed 12 units above the
        // frame's top and 13 units in from its left edge.
        if (BarDisplayAccumulatorProcedure.execute(entity))
            event.getGuiGraphics().drawString(Minecraft.getInstance().font, ReturnNervousKeybindProcedure.execute(), w / 2 - 111, h - 28, -1, true);
    }
}

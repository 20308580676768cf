// Stand-in for Minecraft 1.21.8 (not the real game): the inventory screen's entity preview (recorded, not drawn).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
		guiGraphics.drawn.add("entity " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " " + x1 + " " + y1);
	}
}

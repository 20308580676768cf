// Stand-in for Minecraft 1.21.8 (not the real game): which tooltip parts show (all, here).
package net.minecraft.world.item.component;

public class TooltipDisplay {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay();
}

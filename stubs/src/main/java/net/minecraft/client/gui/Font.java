// Stand-in for Minecraft 1.21.8 (not the real game): the GUI font (text is recorded, not measured).
package net.minecraft.client.gui;

public class Font {
}

// Stand-in for Minecraft 1.21.8 (not the real game): draws equipment layers (no equipment art here).
package net.minecraft.client.renderer.entity.layers;

public class EquipmentLayerRenderer {
}

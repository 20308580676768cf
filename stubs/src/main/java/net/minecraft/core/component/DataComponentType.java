// Stand-in for Minecraft 1.21.8 (not the real game): a data component type.
package net.minecraft.core.component;

public class DataComponentType<T> {
}

// Stand-in for Minecraft 1.21.8 (not the real game): a typed key (NeoForge render data uses it).
package net.minecraft.util.context;

import net.minecraft.resources.ResourceLocation;

public class ContextKey<T> {
	private final ResourceLocation name;

	public ContextKey(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation name() {
		return name;
	}

	public String toString() {
		return "<parameter " + name + ">";
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): a named GPU pipeline.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
	private final String location;

	public RenderPipeline(String location) {
		this.location = location;
	}

	public String toString() {
		return location;
	}
}

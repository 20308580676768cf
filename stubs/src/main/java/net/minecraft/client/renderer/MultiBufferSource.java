// Stand-in for Minecraft 1.21.8 (not the real game): hands out a buffer per render type; BufferSource records what is drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	class BufferSource implements MultiBufferSource {
		// host-only: one line per drawn thing, "<render type> <texture> <part>"
		public final List<String> drawn = new ArrayList<>();

		public VertexConsumer getBuffer(RenderType renderType) {
			return new VertexConsumer() {
				public void record(String what) {
					drawn.add(renderType + " " + what);
				}
			};
		}
	}
}

// Stand-in for NeoForge 21.8 (not the real loader): applies the registered render-state modifiers.
package net.neoforged.neoforge.client.renderstate;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public final class RenderStateExtensions {
	// each modifier with the renderer class it applies to
	public static final Map<BiConsumer<?, ?>, Class<?>> MODIFIERS = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static <E extends Entity, S extends EntityRenderState> void onUpdateEntityRenderState(EntityRenderer<E, S> renderer, E entity, S state) {
		MODIFIERS.forEach((modifier, rendererClass) -> {
			if (rendererClass.isInstance(renderer))
				((BiConsumer<E, S>) modifier).accept(entity, state);
		});
	}
}

// Stand-in for NeoForge 21.8 (not the real loader): a loaded mod with its own event bus.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public class ModContainer {
	private final IEventBus eventBus;

	/**
	 * The id is dropped; FML's container keeps it and returns it from getModId.
	 */
	public ModContainer(String modId, IEventBus eventBus) {
		this.eventBus = eventBus;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}
}

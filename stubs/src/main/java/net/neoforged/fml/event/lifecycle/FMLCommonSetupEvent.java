// Stand-in for NeoForge 21.8 (not the real loader): fired once registries are filled.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * There is no enqueueWork here, unlike FML's setup event.
 */
public class FMLCommonSetupEvent extends Event implements IModBusEvent {
}

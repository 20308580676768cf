// Stand-in for NeoForge 21.8 (not the real loader): marks events posted on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}

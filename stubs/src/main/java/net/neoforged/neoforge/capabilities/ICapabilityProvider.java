// Stand-in for NeoForge 21.8 (not the real loader): gives a capability for an object and a context.
package net.neoforged.neoforge.capabilities;

public interface ICapabilityProvider<O, C, T> {
	T getCapability(O object, C context);
}

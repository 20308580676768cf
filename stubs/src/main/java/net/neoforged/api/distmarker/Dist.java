// Stand-in for NeoForge 21.8 (not the real loader): the physical sides.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}

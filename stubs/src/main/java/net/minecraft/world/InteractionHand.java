// Stand-in for Minecraft 1.21.8 (not the real game): main or off hand.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}

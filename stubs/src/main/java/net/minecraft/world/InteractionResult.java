// Stand-in for Minecraft 1.21.8 (not the real game): the result of a use.
package net.minecraft.world;

/**
 * A plain enum here; in the game InteractionResult is a sealed interface.
 */
public enum InteractionResult {
	SUCCESS, CONSUME, FAIL, PASS, TRY_WITH_EMPTY_HAND;

	public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
}

// Stand-in for Minecraft 1.21.8 (not the real game): a player's food level.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int v) { foodLevel = v; }
	public void eat(FoodProperties food) { foodLevel = Math.min(foodLevel + food.nutrition(), 20); }
}

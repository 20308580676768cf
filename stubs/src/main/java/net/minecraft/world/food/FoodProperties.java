// Stand-in for Minecraft 1.21.8 (not the real game): what eating an item gives.
package net.minecraft.world.food;

public record FoodProperties(int nutrition) {
	public static class Builder {
		private int nutrition;

		public Builder nutrition(int v) {
			nutrition = v;
			return this;
		}

		public Builder saturationModifier(float v) { return this; }
		public Builder alwaysEdible() { return this; }
		public FoodProperties build() { return new FoodProperties(nutrition); }
	}
}

// Stand-in for Minecraft 1.21.8 (not the real game): a random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);
	float nextFloat();
	double nextGaussian();

	static RandomSource create() {
		Random r = new Random();
		return new RandomSource() {
			public int nextInt(int bound) { return r.nextInt(bound); }
			public float nextFloat() { return r.nextFloat(); }
			public double nextGaussian() { return r.nextGaussian(); }
		};
	}
}

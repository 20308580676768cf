// Stand-in for Minecraft 1.21.8 (not the real game): problem reporter.
package net.minecraft.util;

public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {
	};
}

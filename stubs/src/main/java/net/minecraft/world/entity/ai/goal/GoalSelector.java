// Stand-in for Minecraft 1.21.8 (not the real game): runs a mob's goals in priority order: each that can be used starts.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();

	public void addGoal(int priority, Goal goal) { goals.computeIfAbsent(priority, k -> new ArrayList<>()).add(goal); }

	public void tick() {
		for (List<Goal> list : goals.values())
			for (Goal goal : list)
				if (goal.canUse())
					goal.start();
	}
}

// Stand-in for Minecraft's GoalSelector (not the real class): starts, ticks and stops goals by priority and claimed flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /**
     * Goals are kept sorted by priority, ties in insertion order; the game keeps plain insertion
     * order, which only changes the start order within a tick.
     */
    public void addGoal(int priority, Goal goal) {
        WrappedGoal wrapped = new WrappedGoal(priority, goal);
        int index = 0;
        while (index < goals.size() && goals.get(index).priority <= priority) index++;
        goals.add(index, wrapped);
    }

    public void removeGoal(Goal goal) {
        removeAllGoals(g -> g == goal);
    }

    public void removeAllGoals(Predicate<Goal> filter) {
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (!filter.test(wrapped.goal)) continue;
            if (wrapped.running) stop(wrapped);
            goals.remove(wrapped);
        }
    }

    /** Goals that are running now, highest priority first. */
    public List<Goal> getRunningGoals() {
        List<Goal> running = new ArrayList<>();
        for (WrappedGoal wrapped : goals) if (wrapped.running) running.add(wrapped.goal);
        return running;
    }

    /** Stops goals that cannot go on, starts those that can take their flags, then ticks the running ones. */
    public void tick() {
        // The game also stops goals holding a flag the mob has disabled; this stub has no disabled
        // flags.
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.running && !wrapped.goal.canContinueToUse()) stop(wrapped);
        }
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.running || !canTakeFlags(wrapped) || !wrapped.goal.canUse()) continue;
            for (Goal.Flag flag : wrapped.goal.getFlags()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null) stop(holder);
                lockedFlags.put(flag, wrapped);
            }
            wrapped.running = true;
            wrapped.goal.start();
        }
        for (WrappedGoal wrapped : List.copyOf(goals)) {
            if (wrapped.running) wrapped.goal.tick();
        }
    }

    private boolean canTakeFlags(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.goal.getFlags()) {
            WrappedGoal holder = lockedFlags.get(flag);
            if (holder != null && (holder.priority <= wrapped.priority || !holder.goal.isInterruptable())) return false;
        }
        return true;
    }

    private void stop(WrappedGoal wrapped) {
        wrapped.running = false;
        wrapped.goal.stop();
        lockedFlags.values().removeIf(holder -> holder == wrapped);
    }

    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}

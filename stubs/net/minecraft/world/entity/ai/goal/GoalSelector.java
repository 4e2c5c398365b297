// Stand-in (not the game's code) of GoalSelector: newest name of its line. See README.md.
package net.minecraft.world.entity.ai.goal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Runs goals by priority: each tick it stops running goals that may not continue, starts goals
// whose flags are free (or held by an interruptible goal with a higher priority number) and that
// can start, then ticks the running ones.
public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public GoalSelector() {
    }

    // addGoal
    public void m_25352_(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        // Goals are kept sorted by priority, so they are tried in that order; the game tries them
        // in the order they were added.
        entries.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void func_75776_a(int priority, Goal goal) {
        m_25352_(priority, goal);
    }

    // tick
    public void m_25373_() {
        List<Entry> snapshot = new ArrayList<>(entries);
        for (Entry e : snapshot) {
            // No flag can be disabled here; the game can disable flags and then stops the goals
            // that hold them.
            if (e.running && !canContinue(e.goal)) {
                e.running = false;
                stop(e.goal);
            }
        }
        for (Entry e : snapshot) {
            if (e.running || !entries.contains(e) || !flagsAvailable(e, snapshot)) {
                continue;
            }
            if (canUse(e.goal)) {
                for (Entry r : snapshot) {
                    if (r.running && r != e && conflicts(r.goal, e.goal)) {
                        r.running = false;
                        stop(r.goal);
                    }
                }
                e.running = true;
                start(e.goal);
            }
        }
        for (Entry e : snapshot) {
            if (e.running) {
                tick(e.goal);
            }
        }
    }

    private boolean flagsAvailable(Entry e, List<Entry> snapshot) {
        for (Entry r : snapshot) {
            if (r.running && r != e && conflicts(r.goal, e.goal)) {
                if (r.priority <= e.priority || !isInterruptable(r.goal)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean conflicts(Goal a, Goal b) {
        for (Goal.Flag f : a.m_7684_()) {
            if (b.m_7684_().contains(f)) {
                return true;
            }
        }
        return (a.func_75247_h() & b.func_75247_h()) != 0;
    }

    // The callbacks are called by the name overridden lowest in the goal's class chain, so a goal
    // of an older generation subclassing a newer-generation goal is still reached.
    static boolean canUse(Goal g) {
        return olderIsDeeper(g.getClass(), "m_8036_", "func_75250_a") ? g.func_75250_a() : g.m_8036_();
    }

    static boolean canContinue(Goal g) {
        return olderIsDeeper(g.getClass(), "m_8045_", "func_75253_b") ? g.func_75253_b() : g.m_8045_();
    }

    static boolean isInterruptable(Goal g) {
        return olderIsDeeper(g.getClass(), "m_6767_", "func_75252_g") ? g.func_75252_g() : g.m_6767_();
    }

    static void start(Goal g) {
        if (olderIsDeeper(g.getClass(), "m_8056_", "func_75249_e")) {
            g.func_75249_e();
        } else {
            g.m_8056_();
        }
    }

    static void stop(Goal g) {
        if (olderIsDeeper(g.getClass(), "m_8041_", "func_75251_c")) {
            g.func_75251_c();
        } else {
            g.m_8041_();
        }
    }

    static void tick(Goal g) {
        if (olderIsDeeper(g.getClass(), "m_8037_", "func_75246_d")) {
            g.func_75246_d();
        } else {
            g.m_8037_();
        }
    }

    private static final Map<String, Integer> DEPTH = new ConcurrentHashMap<>();

    // How many classes below Goal the lowest declaration of a no-argument method sits (-1: none).
    private static int depth(Class<?> c, String name) {
        return DEPTH.computeIfAbsent(c.getName() + "#" + name, k -> {
            int d = 0;
            for (Class<?> k2 = c; k2 != null && k2 != Goal.class; k2 = k2.getSuperclass(), d++) {
                for (Method m : k2.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == 0 && !m.isBridge()) {
                        return d;
                    }
                }
            }
            return -1;
        });
    }

    static boolean overrides(Class<?> c, String name) {
        return depth(c, name) >= 0;
    }

    private static boolean olderIsDeeper(Class<?> c, String newest, String older) {
        int dn = depth(c, newest);
        int dol = depth(c, older);
        return dol >= 0 && (dn < 0 || dol < dn);
    }
}

// Stand-in (not the game's code) of StatType. See README.md.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

/** A kind of statistic, with one Stat per value it counts (one per item, for instance). */
public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    public StatType(String name) {
        this.name = name;
    }

    /** The statistic of this type for the value (the same object each time). */
    public Stat<T> m_12902_(T value) {
        return stats.computeIfAbsent(value, v -> new Stat<>(this, v));
    }

    @Override
    public String toString() {
        return name;
    }
}

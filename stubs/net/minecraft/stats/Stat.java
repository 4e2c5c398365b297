// Stand-in (not the game's code) of Stat. See README.md.
package net.minecraft.stats;

/** One statistic: a type and the value it counts. */
public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}

// Stand-in (not the game's code) of Stats. See README.md.
package net.minecraft.stats;

/** The statistic types the mod awards. */
public class Stats {
    /** Times an item was used. */
    public static final StatType<net.minecraft.world.item.Item> f_12982_ = new StatType<>("used");
}

// Stand-in (not the game's code) of LookTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Keeps looking at the looked-at target for a time between the two durations (ticks). */
public class LookTask extends Task<net.minecraft.world.entity.Mob> {
    private final int minDuration;
    private final int maxDuration;

    public LookTask(int minDuration, int maxDuration) {
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
    }
}

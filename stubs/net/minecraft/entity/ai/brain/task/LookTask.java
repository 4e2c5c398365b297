// Stand-in (not the game's code) of LookTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Keeps looking at the looked-at target for a while (the durations are not kept: nothing runs the task). */
public class LookTask extends Task<net.minecraft.world.entity.Mob> {
    public LookTask(int minDuration, int maxDuration) {
    }
}

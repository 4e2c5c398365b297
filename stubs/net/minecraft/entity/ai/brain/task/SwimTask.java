// Stand-in (not the game's code) of SwimTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Keeps a mob afloat in water (the chance of a jump is not kept: nothing runs the task). */
public class SwimTask extends Task<net.minecraft.world.entity.Mob> {
    public SwimTask(float chance) {
    }
}

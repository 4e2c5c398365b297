// Stand-in (not the game's code) of SwimTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Keeps a mob afloat in water, jumping with the given chance per tick. */
public class SwimTask extends Task<net.minecraft.world.entity.Mob> {
    private final float chance;

    public SwimTask(float chance) {
        this.chance = chance;
    }
}

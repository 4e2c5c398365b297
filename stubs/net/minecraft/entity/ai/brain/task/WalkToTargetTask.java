// Stand-in (not the game's code) of WalkToTargetTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Walks the mob to its walk-target memory. */
public class WalkToTargetTask extends Task<net.minecraft.world.entity.Mob> {
}

// Stand-in (not the game's code) of HideFromRaidOnBellRingTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Switches to the hide activity when a bell has been rung. */
public class HideFromRaidOnBellRingTask extends Task<net.minecraft.world.entity.LivingEntity> {
}

// Stand-in (not the game's code) of WakeUpTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Wakes a sleeping mob when its schedule no longer says rest. */
public class WakeUpTask extends Task<net.minecraft.world.entity.LivingEntity> {
}

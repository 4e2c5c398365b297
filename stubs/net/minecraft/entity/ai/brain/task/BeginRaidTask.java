// Stand-in (not the game's code) of BeginRaidTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Switches to the raid activity when a raid starts nearby. */
public class BeginRaidTask extends Task<net.minecraft.world.entity.LivingEntity> {
}

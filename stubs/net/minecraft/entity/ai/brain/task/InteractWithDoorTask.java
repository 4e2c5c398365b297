// Stand-in (not the game's code) of InteractWithDoorTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Opens the doors on the mob's path and closes them behind it. */
public class InteractWithDoorTask extends Task<net.minecraft.world.entity.LivingEntity> {
}

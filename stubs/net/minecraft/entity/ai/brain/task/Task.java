// Stand-in (not the game's code) of Task. See README.md.
package net.minecraft.entity.ai.brain.task;

/** A behaviour a brain runs in one of its activities. The stand-in's brain keeps its tasks and runs none. */
public abstract class Task<E extends net.minecraft.world.entity.LivingEntity> {
}

// Stand-in (not the game's code) of PickupWantedItemTask. See README.md.
package net.minecraft.entity.ai.brain.task;

/** Walks to a wanted item lying nearby. */
public class PickupWantedItemTask extends Task<net.minecraft.world.entity.LivingEntity> {
    /**
     * All arguments are ignored here; the game's task keeps and uses them.
     */
    public PickupWantedItemTask(float speedModifier, boolean requireWalkTarget, int maxDistance) {
    }
}

// Stand-in (not the game's code) of ItemBasedSteering. See README.md.
package net.minecraft.world.entity;

/** The synced saddle and boost entries of a steerable mob (not kept: nothing steers here). */
public class ItemBasedSteering {
    /**
     * The arguments are dropped; the game's class keeps them.
     */
    public ItemBasedSteering(net.minecraft.network.syncher.SynchedEntityData data,
            net.minecraft.network.syncher.EntityDataAccessor<Integer> boostTime,
            net.minecraft.network.syncher.EntityDataAccessor<Boolean> saddle) {
    }
}

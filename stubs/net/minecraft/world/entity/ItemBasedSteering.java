// Stand-in (not the game's code) of ItemBasedSteering. See README.md.
package net.minecraft.world.entity;

/** The synced saddle and boost entries of a steerable mob. */
public class ItemBasedSteering {
    private final net.minecraft.network.syncher.SynchedEntityData data;
    private final net.minecraft.network.syncher.EntityDataAccessor<Integer> boostTime;
    private final net.minecraft.network.syncher.EntityDataAccessor<Boolean> saddle;

    public ItemBasedSteering(net.minecraft.network.syncher.SynchedEntityData data,
            net.minecraft.network.syncher.EntityDataAccessor<Integer> boostTime,
            net.minecraft.network.syncher.EntityDataAccessor<Boolean> saddle) {
        this.data = data;
        this.boostTime = boostTime;
        this.saddle = saddle;
    }
}

// Stand-in (not the game's code) of EntityDataManager: older name, extends SynchedEntityData. See README.md.
package net.minecraft.network.datasync;

public class EntityDataManager extends net.minecraft.network.syncher.SynchedEntityData {
    public EntityDataManager(net.minecraft.world.entity.Entity entity) {
        super(entity);
    }
}

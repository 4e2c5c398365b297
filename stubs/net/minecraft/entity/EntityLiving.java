// Stand-in (not the game's code) of EntityLiving: older name, extends MobEntity. See README.md.
package net.minecraft.entity;

public abstract class EntityLiving extends net.minecraft.entity.MobEntity {
    public EntityLiving(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public EntityLiving(net.minecraft.world.level.Level level) {
        super(level);
    }

    /** 1.12 placement kinds (EntitySpawnPlacementRegistry.setPlacementType). */
    public enum SpawnPlacementType {
        ON_GROUND, IN_AIR, IN_WATER
    }
}

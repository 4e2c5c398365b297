// Stand-in (not the game's code) of EntitySpawnPlacementRegistry: older name, extends SpawnPlacements. See README.md.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry extends net.minecraft.world.entity.SpawnPlacements {
    /** 1.16 spawn rule of a type, called with the objects the stand-in makes. */
    @FunctionalInterface
    public interface IPlacementPredicate<T extends net.minecraft.world.entity.Entity> {
        boolean test(net.minecraft.entity.EntityType<T> type, net.minecraft.world.IServerWorld level, SpawnReason reason,
                net.minecraft.util.math.BlockPos pos, java.util.Random random);
    }

    /** 1.16 placement kinds; the same constants as SpawnPlacements.Type. */
    public enum PlacementType {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
    }
}

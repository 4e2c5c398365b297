// Stand-in (not the game's code) of EntitySpawnPlacementRegistry: older name, extends SpawnPlacements. See README.md.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry extends net.minecraft.world.entity.SpawnPlacements {
    /** 1.16 spawn rule of a type, called with the objects the stand-in makes. */
    @FunctionalInterface
    public interface IPlacementPredicate<T extends net.minecraft.world.entity.Entity> {
        boolean test(net.minecraft.entity.EntityType<T> type, net.minecraft.world.IServerWorld level, SpawnReason reason,
                net.minecraft.util.math.BlockPos pos, java.util.Random random);
    }

    /** The 1.12 placement of each entity class (setPlacementType), apart from the types' placements. */
    private static final java.util.Map<Class<?>, net.minecraft.entity.EntityLiving.SpawnPlacementType> CLASS_PLACEMENTS = new java.util.HashMap<>();

    public static void setPlacementType(Class<? extends net.minecraft.world.entity.Entity> entityClass,
            net.minecraft.entity.EntityLiving.SpawnPlacementType placementType) {
        CLASS_PLACEMENTS.put(entityClass, placementType);
    }

    /** Stand-in: the 1.12 placement of the class; on the ground unless set. */
    public static net.minecraft.entity.EntityLiving.SpawnPlacementType standInPlacement(Class<?> entityClass) {
        return CLASS_PLACEMENTS.getOrDefault(entityClass, net.minecraft.entity.EntityLiving.SpawnPlacementType.ON_GROUND);
    }

    /** 1.16 placement kinds; the same constants as SpawnPlacements.Type. */
    public enum PlacementType {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
    }
}

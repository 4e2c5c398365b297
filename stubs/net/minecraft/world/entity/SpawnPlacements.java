// Stand-in (not the game's code) of SpawnPlacements: newest name of its line. See README.md.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

/** Where each entity type may spawn naturally: placement, heightmap and the type's own rule. */
public class SpawnPlacements {
    public enum Type {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
    }

    /** The type's spawn rule, called with the objects the stand-in makes. */
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean m_21753_(net.minecraft.entity.EntityType<T> type, net.minecraft.world.IServerWorld level, MobSpawnType reason,
                net.minecraft.util.math.BlockPos pos, java.util.Random random);
    }

    private record Data(Type placement, net.minecraft.world.level.levelgen.Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    /** register: once per type. */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement,
            net.minecraft.world.level.levelgen.Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        synchronized (DATA) {
            if (DATA.containsKey(type)) {
                throw new IllegalStateException("Duplicate spawn placement registration for " + type);
            }
            DATA.put(type, new Data(placement, heightmap, predicate));
        }
    }

    /** register with a 1.16 rule (spawn reason instead of spawn type). */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement,
            net.minecraft.world.level.levelgen.Heightmap.Types heightmap,
            net.minecraft.entity.EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate) {
        m_21754_(type, placement, heightmap, (SpawnPredicate<T>) (t, level, reason, pos, random) ->
                predicate.test(t, level, net.minecraft.entity.SpawnReason.valueOf(reason.name()), pos, random));
    }

    public static Type m_21752_(EntityType<?> type) {
        Data data;
        synchronized (DATA) {
            data = DATA.get(type);
        }
        return data == null ? Type.NO_RESTRICTIONS : data.placement();
    }

    /** 1.16 getPlacementType. */
    public static net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType func_209344_a(EntityType<?> type) {
        return net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType.valueOf(m_21752_(type).name());
    }

    /** 1.16 canSpawnEntity (checkSpawnRules): the type's rule, or true when it has none. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> type, net.minecraft.world.IServerWorld level,
            net.minecraft.entity.SpawnReason spawnReason, net.minecraft.core.BlockPos pos, java.util.Random random) {
        MobSpawnType reason = MobSpawnType.valueOf(spawnReason.name());
        Data data;
        synchronized (DATA) {
            data = DATA.get(type);
        }
        if (data == null) {
            return true;
        }
        net.minecraft.util.math.BlockPos last = new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        return ((SpawnPredicate<T>) data.predicate()).m_21753_((net.minecraft.entity.EntityType<T>) type, level, reason, last, random);
    }
}

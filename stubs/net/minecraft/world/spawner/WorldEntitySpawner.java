// Stand-in (not the game's code) of WorldEntitySpawner. See README.md.
package net.minecraft.world.spawner;

public class WorldEntitySpawner {
    /**
     * One natural spawn attempt of a type at a position (as the game makes near players): the spot
     * must suit the type's placement and pass its spawn rule, then the mob made there must pass its
     * own checkSpawnRules and checkSpawnObstruction before it is finished and added. Returns the
     * mob, or null. The stand-in makes no attempt by itself.
     */
    public static net.minecraft.world.entity.Mob standInSpawnAttempt(net.minecraft.server.level.ServerLevel level,
            net.minecraft.world.entity.EntityType<?> type, net.minecraft.core.BlockPos pos) {
        if (!func_209382_a(net.minecraft.world.entity.SpawnPlacements.func_209344_a(type), level, pos, type)
                || !net.minecraft.world.entity.SpawnPlacements.func_223515_a(type, level, net.minecraft.entity.SpawnReason.NATURAL, pos, level.f_46441_)
                || !(type.m_20615_(level) instanceof net.minecraft.world.entity.Mob mob)) {
            return null;
        }
        mob.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.nextFloat() * 360.0F, 0.0F);
        if (!mob.m_5545_(level, net.minecraft.world.entity.MobSpawnType.NATURAL) || !mob.m_6914_(level)) {
            return null;
        }
        mob.m_6518_(level, level.m_6436_(pos), net.minecraft.world.entity.MobSpawnType.NATURAL, null, null);
        level.m_7967_(mob);
        return mob;
    }

    // isSpawnPositionOk (1.16): on the ground, the block below is sturdy on top and the two blocks
    // from pos up are air; in water, the block at pos is water; otherwise any position will do.
    public static boolean func_209382_a(net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType type, net.minecraft.world.level.LevelReader level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.EntityType<?> entityType) {
        if (type == null || level == null || pos == null) return type == null;
        net.minecraft.util.math.BlockPos at = new net.minecraft.util.math.BlockPos(pos);
        switch (type.name()) {
            // Only air counts above the ground here, and entityType is ignored; the game also
            // accepts blocks such as grass that a mob can stand in.
            case "ON_GROUND": {
                net.minecraft.util.math.BlockPos below = at.m_7495_();
                return level.m_8055_(below).m_60783_(level, below, net.minecraft.core.Direction.UP)
                        && level.m_8055_(at).m_60795_() && level.m_8055_(at.m_7494_()).m_60795_();
            }
            case "IN_WATER":
                return level.m_8055_(at).m_60734_() == net.minecraft.world.level.block.Blocks.f_49990_;
            default:
                return true;
        }
    }
}

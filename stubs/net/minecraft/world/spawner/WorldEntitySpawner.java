// Stand-in (not the game's code) of WorldEntitySpawner. See README.md.
package net.minecraft.world.spawner;

public class WorldEntitySpawner {
    // isSpawnPositionOk (1.16): on the ground, the block below is sturdy on top and the two blocks
    // from pos up are air; in water, the block at pos is water; otherwise any position will do.
    public static boolean func_209382_a(net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType type, net.minecraft.world.level.LevelReader level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.EntityType<?> entityType) {
        if (type == null || level == null || pos == null) return type == null;
        net.minecraft.util.math.BlockPos at = new net.minecraft.util.math.BlockPos(pos);
        switch (type.name()) {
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

// Stand-in (not the game's code) of PathfinderMob: newest name of its line. See README.md.
package net.minecraft.world.entity;

/** A mob that picks walk targets by their value. */
public abstract class PathfinderMob extends net.minecraft.entity.EntityLiving {
    public PathfinderMob(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public PathfinderMob(net.minecraft.world.level.Level level) {
        super(level);
    }

    /** getWalkTargetValue: every position is as good by default. */
    public float m_5610_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.LevelReader level) {
        return level instanceof net.minecraft.world.IWorldReader reader ? func_205022_a(pos, reader) : 0.0F;
    }

    public float func_205022_a(net.minecraft.core.BlockPos pos, net.minecraft.world.IWorldReader level) {
        return 0.0F;
    }
}

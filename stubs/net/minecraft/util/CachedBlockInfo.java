// Stand-in (not the game's code) of CachedBlockInfo. See README.md.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

/** A position in a level whose block state (and block entity) is read once, when first asked for. */
public class CachedBlockInfo {
    private final LevelReader level;
    private final net.minecraft.util.math.BlockPos pos;
    private net.minecraft.block.BlockState state;

    public CachedBlockInfo(LevelReader level, BlockPos pos, boolean loadChunks) {
        this.level = level;
        this.pos = pos instanceof net.minecraft.util.math.BlockPos p ? p
                : new net.minecraft.util.math.BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /** getBlockState */
    public net.minecraft.block.BlockState func_177509_a() {
        // Reads the state even where unloaded; the game reads it there only when loadChunks is
        // true.
        if (state == null) {
            state = level.m_8055_(pos);
        }
        return state;
    }

    /** getPos */
    public net.minecraft.util.math.BlockPos func_177508_d() {
        return pos;
    }

    /** hasState: a test of the position's block state. */
    public static Predicate<CachedBlockInfo> func_177510_a(Predicate<net.minecraft.world.level.block.state.BlockState> test) {
        return info -> info != null && test.test(info.func_177509_a());
    }
}

// Stand-in (not the game's code) of BlockStateMatcher. See README.md.
package net.minecraft.block.pattern;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Matches the states of one block. */
public class BlockStateMatcher implements Predicate<BlockState> {
    private final Block block;

    private BlockStateMatcher(Block block) {
        this.block = block;
    }

    /** forBlock */
    public static BlockStateMatcher func_177638_a(Block block) {
        return new BlockStateMatcher(block);
    }

    @Override
    public boolean test(BlockState state) {
        return state != null && state.m_60734_() == block;
    }
}

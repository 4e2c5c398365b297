// Stand-in (not the game's code) of LiquidBlockContainer. See README.md.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/** A block that a fluid can be put into (which changes the block). */
public interface LiquidBlockContainer {
    /** placeLiquid: true when the block took the fluid. */
    boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluid);
}

/*
 * Functional callback that receives the level, position and block state of each scanned block.
 */
package com.vallenex.dungeonsmod.interfaces;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface IBlockChecker<T extends Entity> {
    void onBlockScan(Level world, BlockPos pos, BlockState state);
}

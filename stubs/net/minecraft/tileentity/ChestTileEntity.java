// Stand-in (not the game's code) of ChestTileEntity: older name, extends ChestBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChestTileEntity extends net.minecraft.world.level.block.entity.ChestBlockEntity {
    public ChestTileEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

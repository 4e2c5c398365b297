// Stand-in (not the game's code) of TileEntityChest: older name, extends ChestTileEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityChest extends net.minecraft.tileentity.ChestTileEntity {
    public TileEntityChest(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

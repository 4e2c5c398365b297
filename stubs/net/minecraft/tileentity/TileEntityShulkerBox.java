// Stand-in (not the game's code) of TileEntityShulkerBox: older name, extends ShulkerBoxTileEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityShulkerBox extends net.minecraft.tileentity.ShulkerBoxTileEntity {
    public TileEntityShulkerBox(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

// Stand-in (not the game's code) of TileEntityFurnace: older name, extends FurnaceTileEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityFurnace extends net.minecraft.tileentity.FurnaceTileEntity {
    public TileEntityFurnace(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

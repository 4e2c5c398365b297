// Stand-in (not the game's code) of TileEntityBrewingStand: older name, extends BrewingStandTileEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityBrewingStand extends net.minecraft.tileentity.BrewingStandTileEntity {
    public TileEntityBrewingStand(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

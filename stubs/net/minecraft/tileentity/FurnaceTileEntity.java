// Stand-in (not the game's code) of FurnaceTileEntity: older name, extends FurnaceBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceTileEntity extends net.minecraft.world.level.block.entity.FurnaceBlockEntity {
    public FurnaceTileEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

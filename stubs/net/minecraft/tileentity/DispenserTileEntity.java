// Stand-in (not the game's code) of DispenserTileEntity: older name, extends DispenserBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserTileEntity extends net.minecraft.world.level.block.entity.DispenserBlockEntity {
    public DispenserTileEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

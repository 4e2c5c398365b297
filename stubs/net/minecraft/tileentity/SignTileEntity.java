// Stand-in (not the game's code) of SignTileEntity: older name, extends SignBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SignTileEntity extends net.minecraft.world.level.block.entity.SignBlockEntity {
    public SignTileEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

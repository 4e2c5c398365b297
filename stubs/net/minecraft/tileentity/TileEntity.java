// Stand-in (not the game's code) of TileEntity: older name, extends BlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TileEntity extends net.minecraft.world.level.block.entity.BlockEntity {
    /** 1.16: the level and position are set when the block entity is put in a level. */
    public TileEntity(BlockEntityType<?> type) {
        super(type, null, null);
    }

    public TileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}

// Stand-in (not the game's code) of LockableLootTileEntity: older name, extends RandomizableContainerBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class LockableLootTileEntity extends net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity {
    protected LockableLootTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
        super(type, pos, state, size);
    }
}

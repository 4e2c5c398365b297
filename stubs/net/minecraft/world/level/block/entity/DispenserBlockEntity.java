// Stand-in (not the game's code) of DispenserBlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** A dispenser: 9 slots. */
public class DispenserBlockEntity extends net.minecraft.tileentity.LockableLootTileEntity {
    public DispenserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.DISPENSER, pos, state, 9);
    }
}

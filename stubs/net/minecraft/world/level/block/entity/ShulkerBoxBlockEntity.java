// Stand-in (not the game's code) of ShulkerBoxBlockEntity: newest name of its line. See README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** A shulker box: 27 slots. */
public class ShulkerBoxBlockEntity extends net.minecraft.tileentity.LockableLootTileEntity {
    public ShulkerBoxBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.SHULKER_BOX, pos, state, 27);
    }
}

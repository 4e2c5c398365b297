// Stand-in (not the game's code) of ShulkerBoxTileEntity: older name, extends ShulkerBoxBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ShulkerBoxTileEntity extends net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity {
    public ShulkerBoxTileEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

// Stand-in (not the game's code) of TileEntityType: older name, extends BlockEntityType. See README.md.
package net.minecraft.tileentity;

import java.util.Set;

import net.minecraft.world.level.block.Block;

public class TileEntityType<T extends net.minecraft.world.level.block.entity.BlockEntity> extends net.minecraft.world.level.block.entity.BlockEntityType<T> {
    public TileEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        super(factory, validBlocks);
    }
}

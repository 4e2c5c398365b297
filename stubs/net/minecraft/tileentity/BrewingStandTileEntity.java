// Stand-in (not the game's code) of BrewingStandTileEntity: older name, extends BrewingStandBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BrewingStandTileEntity extends net.minecraft.world.level.block.entity.BrewingStandBlockEntity {
    public BrewingStandTileEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

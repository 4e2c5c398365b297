// Stand-in (not the game's code) of MobSpawnerTileEntity: older name, extends SpawnerBlockEntity. See README.md.
package net.minecraft.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MobSpawnerTileEntity extends net.minecraft.world.level.block.entity.SpawnerBlockEntity {
    public MobSpawnerTileEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}

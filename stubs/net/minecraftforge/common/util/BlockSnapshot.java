// Stand-in (not the game's code) of BlockSnapshot: a block position in a level and the state it held before a
// change (a placement) was made there.
package net.minecraftforge.common.util;

public class BlockSnapshot {
    private final net.minecraft.world.level.LevelAccessor world;
    private final net.minecraft.util.math.BlockPos pos;

    /**
     * replacedBlock is dropped here; the real class keeps it.
     */
    public BlockSnapshot(net.minecraft.world.level.LevelAccessor world, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.state.BlockState replacedBlock) {
        this.world = world;
        this.pos = new net.minecraft.util.math.BlockPos(pos);
    }

    public net.minecraft.world.IWorld getWorld() {
        return (net.minecraft.world.IWorld) world;
    }

    public net.minecraft.util.math.BlockPos getPos() {
        return pos;
    }

}

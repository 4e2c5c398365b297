// Stand-in (not the game's code) of ChunkPos: older name, extends ChunkPos. See README.md.
package net.minecraft.util.math;

public class ChunkPos extends net.minecraft.world.level.ChunkPos {
    public ChunkPos(int x, int z) {
        super(x, z);
    }

    public ChunkPos(net.minecraft.core.BlockPos pos) {
        super(pos);
    }
}

// Stand-in (not the game's code) of BlockPos: older name, extends BlockPos. See README.md.
package net.minecraft.util.math;

public class BlockPos extends net.minecraft.core.BlockPos {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(net.minecraft.core.Vec3i v) {
        super(v);
    }

    public BlockPos(net.minecraft.world.phys.Vec3 v) {
        super(v);
    }
}

// Stand-in (not the game's code) of AxisAlignedBB: older name, extends AABB. See README.md.
package net.minecraft.util.math;

public class AxisAlignedBB extends net.minecraft.world.phys.AABB {
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB(net.minecraft.core.BlockPos pos) {
        super(pos);
    }
}

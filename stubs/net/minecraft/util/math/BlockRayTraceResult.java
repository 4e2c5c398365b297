// Stand-in (not the game's code) of BlockRayTraceResult: older name, extends BlockHitResult. See README.md.
package net.minecraft.util.math;

public class BlockRayTraceResult extends net.minecraft.world.phys.BlockHitResult {
    public BlockRayTraceResult(net.minecraft.world.phys.Vec3 location, net.minecraft.core.Direction direction,
            net.minecraft.core.BlockPos pos, boolean inside) {
        super(location, direction, pos, inside);
    }

    public BlockRayTraceResult(boolean miss, net.minecraft.world.phys.Vec3 location, net.minecraft.core.Direction direction,
            net.minecraft.core.BlockPos pos, boolean inside) {
        super(miss, location, direction, pos, inside);
    }
}

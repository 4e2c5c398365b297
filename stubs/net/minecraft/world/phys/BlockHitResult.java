// Stand-in (not the game's code) of BlockHitResult: newest name of its line. See README.md.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

// A hit on the face `direction` of the block at `pos` (or a miss, which has no block).
public class BlockHitResult extends net.minecraft.util.math.RayTraceResult {
    private final boolean miss;
    private final Direction direction;
    private final net.minecraft.util.math.BlockPos pos;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
        this(false, location, direction, pos, inside);
    }

    // miss = true: a miss near the block (see m_82426_)
    public BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos pos, boolean inside) {
        // The inside flag is dropped here, unlike the game's class, which keeps it for isInside.
        super(location);
        this.miss = miss;
        this.direction = direction;
        this.pos = pos instanceof net.minecraft.util.math.BlockPos p ? p : new net.minecraft.util.math.BlockPos(pos);
    }

    // miss
    public static net.minecraft.util.math.BlockRayTraceResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
        return new net.minecraft.util.math.BlockRayTraceResult(true, location, direction, pos, false);
    }

    @Override
    public Type m_6662_() {
        return miss ? Type.MISS : Type.BLOCK;
    }

    // getBlockPos
    public net.minecraft.util.math.BlockPos m_82425_() {
        return pos;
    }

    // getDirection
    public Direction m_82434_() {
        return direction;
    }

}

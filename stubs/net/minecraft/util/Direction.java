// Stand-in (not the game's code) of Direction. See README.md.
package net.minecraft.util;

public enum Direction implements net.minecraft.util.EnumFacing {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int func_82601_c() { return stepX; }
    public int func_96559_d() { return stepY; }
    public int func_82599_e() { return stepZ; }

    // getOpposite
    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    // getAxis
    public Axis func_176740_k() {
        return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
    }

    // rotateY: the next horizontal face clockwise seen from above (north, east, south, west)
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /** Stand-in: the 1.18 direction of the same name. */
    public net.minecraft.core.Direction standInCore() {
        return net.minecraft.core.Direction.valueOf(name());
    }

    // getFacingFromVector: the direction whose step points most along (x, y, z); NORTH for zero
    public static Direction func_176737_a(float x, float y, float z) {
        Direction best = NORTH;
        float bestDot = Float.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            float dot = x * d.stepX + y * d.stepY + z * d.stepZ;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return bestDot > 0 ? best : NORTH;
    }

    public enum Axis {
        X, Y, Z;

        // isHorizontal
        public boolean func_176722_c() {
            return this != Y;
        }
    }
}

// Stand-in (not the game's code) of Direction. See README.md.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1),
    UP(0, 1, 0, -1),
    NORTH(0, 0, -1, 2),
    SOUTH(0, 0, 1, 0),
    WEST(-1, 0, 0, 1),
    EAST(1, 0, 0, 3);

    // horizontal directions by their 2D index (south, west, north, east)
    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final int index2d;

    Direction(int stepX, int stepY, int stepZ, int index2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.index2d = index2d;
    }

    public int m_122429_() { return stepX; }
    public int m_122430_() { return stepY; }
    public int m_122431_() { return stepZ; }

    // getOpposite
    public Direction m_122424_() {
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
    public Axis m_122434_() {
        return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
    }

    // toYRot: the yaw a horizontal direction faces (south 0, west 90, north 180, east 270)
    public float m_122416_() {
        return (float) ((index2d & 3) * 90);
    }

    // from2DDataValue: the index is taken modulo 4
    public static Direction m_122407_(int index) {
        // floorMod maps -1 to EAST; the game takes abs(index % 4), which maps -1 to WEST.
        return BY_2D[Math.floorMod(index, 4)];
    }

    public enum Axis {
        X, Y, Z;

        // isHorizontal
        public boolean m_122479_() {
            return this != Y;
        }
    }
}

// Stand-in (not the game's code) of the 1.12 EnumFacing. Its constants are the 1.16 Direction's, which
// implements it, so a face that the stand-in hands out equals the 1.12 constant of the same name. See README.md.
package net.minecraft.util;

public interface EnumFacing {
    Direction DOWN = Direction.DOWN;
    Direction UP = Direction.UP;
    Direction NORTH = Direction.NORTH;
    Direction SOUTH = Direction.SOUTH;
    Direction WEST = Direction.WEST;
    Direction EAST = Direction.EAST;
    // VALUES
    Direction[] field_82609_l = Direction.values();

    // getOpposite
    Direction func_176734_d();

    // getAxis
    Direction.Axis func_176740_k();

    // rotateY
    Direction func_176746_e();

    /** Stand-in: the 1.18 direction of the same name. */
    net.minecraft.core.Direction standInCore();
}

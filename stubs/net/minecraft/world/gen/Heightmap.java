// Stand-in (not the game's code) of Heightmap: older name, extends Heightmap. See README.md.
package net.minecraft.world.gen;

public class Heightmap extends net.minecraft.world.level.levelgen.Heightmap {
    // The 1.16 heightmap kinds.
    public enum Type {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

    }
}

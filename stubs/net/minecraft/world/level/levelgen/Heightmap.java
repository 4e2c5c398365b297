// Stand-in (not the game's code) of Heightmap. See README.md.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    // The 1.18 heightmap kinds (1.16 has its own enum, net.minecraft.world.gen.Heightmap.Type).
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

    }
}

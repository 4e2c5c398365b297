// Stand-in (not the game's code) of the 1.12 WorldGenerator: something that generates at a position of a world.
// See README.md.
package net.minecraft.world.gen.feature;

public abstract class WorldGenerator {
    public WorldGenerator() {
    }

    /** generate: true when something was generated. */
    public abstract boolean func_180709_b(net.minecraft.world.World world, java.util.Random random, net.minecraft.util.math.BlockPos position);
}

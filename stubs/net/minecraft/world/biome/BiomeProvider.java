// Stand-in (not the game's code) of the 1.12 BiomeProvider: the biomes of a world. See README.md.
package net.minecraft.world.biome;

import java.util.List;

public class BiomeProvider {
    private final net.minecraft.world.level.Level level;

    public BiomeProvider(net.minecraft.world.level.Level level) {
        this.level = level;
    }

    /** areBiomesViable: whether the biome at every block within radius of (x, z), sampled every 4 blocks, is allowed. */
    public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) {
        for (int dx = -radius; dx <= radius; dx += 4) {
            for (int dz = -radius; dz <= radius; dz += 4) {
                if (!allowed.contains(level.m_46857_(new net.minecraft.util.math.BlockPos(x + dx, 64, z + dz)))) {
                    return false;
                }
            }
        }
        return true;
    }
}

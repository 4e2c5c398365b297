// Stand-in (not the game's code) of the 1.12 IChunkProvider: a world's chunks, as far as the mod asks. See README.md.
package net.minecraft.world.chunk;

@FunctionalInterface
public interface IChunkProvider {
    // isChunkGeneratedAt
    boolean func_191062_e(int chunkX, int chunkZ);
}

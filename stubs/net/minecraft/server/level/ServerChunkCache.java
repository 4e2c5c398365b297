// Stand-in (not the game's code) of ServerChunkCache. See README.md.
package net.minecraft.server.level;

/** The chunk source of a server level; in the stand-in it only holds the level's chunk generator. */
public class ServerChunkCache {
    private net.minecraft.world.gen.ChunkGenerator generator;

    public net.minecraft.world.gen.ChunkGenerator m_8481_() {
        return generator;
    }

    /** Stand-in: sets the generator (done by MinecraftServer when it makes the level). */
    public void setGenerator(net.minecraft.world.gen.ChunkGenerator generator) {
        this.generator = generator;
    }
}

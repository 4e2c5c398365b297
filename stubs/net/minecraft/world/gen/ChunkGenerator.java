// Stand-in (not the game's code) of ChunkGenerator: older name, extends ChunkGenerator. See README.md.
package net.minecraft.world.gen;

// The generator the stand-in creates for its levels.
public class ChunkGenerator extends net.minecraft.world.level.chunk.ChunkGenerator {
    public ChunkGenerator(net.minecraft.world.level.levelgen.StructureSettings settings, int surfaceY) {
        super(settings, surfaceY);
    }

    // Stand-in: the same settings and ground as another generator.
    public ChunkGenerator(net.minecraft.world.level.chunk.ChunkGenerator other) {
        super(other);
    }
}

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

    // Overworld-like: the overworld noise settings' structure settings, ground at y 64.
    public ChunkGenerator() {
        this(net.minecraft.data.BuiltinRegistries.f_123866_.m_123013_(net.minecraft.world.level.levelgen.NoiseGeneratorSettings.f_64432_).m_64457_(), 64);
    }
}

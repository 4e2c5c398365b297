// Stand-in (not the game's code) of ChunkGenerator: newest name of its line. See README.md.
package net.minecraft.world.level.chunk;

// No terrain is generated: the stand-in's generator describes flat ground whose first free
// block is at surfaceY everywhere, and keeps the dimension's structure settings.
public abstract class ChunkGenerator {
    private final net.minecraft.world.gen.settings.DimensionStructuresSettings settings;
    private final int surfaceY;

    protected ChunkGenerator(net.minecraft.world.level.levelgen.StructureSettings settings, int surfaceY) {
        this.settings = settings instanceof net.minecraft.world.gen.settings.DimensionStructuresSettings d
                ? d : new net.minecraft.world.gen.settings.DimensionStructuresSettings(settings.m_64590_());
        this.surfaceY = surfaceY;
    }

    // The same settings and ground as another generator.
    protected ChunkGenerator(ChunkGenerator other) {
        this(other.settings, other.surfaceY);
    }

    // getSettings
    public net.minecraft.world.gen.settings.DimensionStructuresSettings m_62205_() {
        return settings;
    }

    // getFirstFreeHeight
    public int m_156174_(int x, int z, net.minecraft.world.level.levelgen.Heightmap.Types type, net.minecraft.world.level.LevelReader level) {
        return surfaceY;
    }

    // 1.16 getHeight
    public int func_222532_b(int x, int z, net.minecraft.world.gen.Heightmap.Type type) {
        return surfaceY;
    }

}

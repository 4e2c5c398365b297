// Stand-in (not the game's code) of PieceGeneratorSupplier. See README.md.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.Optional;
import java.util.function.Predicate;

// Decides whether a structure can start in a chunk, and gives its piece generator if so.
@FunctionalInterface
public interface PieceGeneratorSupplier<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
    Optional<PieceGenerator<C>> createGenerator(Context<C> context);

    // simple: the generator wherever the predicate passes
    static <C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> PieceGeneratorSupplier<C> m_197349_(
            Predicate<Context<C>> predicate, PieceGenerator<C> generator) {
        Optional<PieceGenerator<C>> result = Optional.of(generator);
        return context -> predicate.test(context) ? result : Optional.empty();
    }

    // Where a structure would start: the chunk, its configuration, the template manager, and the
    // biome at the chunk's centre with the structure's biome test.
    class Context<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
        private final net.minecraft.world.level.chunk.ChunkGenerator chunkGenerator;
        private final net.minecraft.world.level.ChunkPos chunkPos;
        private final C config;
        private final net.minecraft.world.gen.feature.template.TemplateManager structureManager;
        private final long seed;
        private final net.minecraft.world.level.biome.Biome biome;
        private final Predicate<net.minecraft.world.level.biome.Biome> validBiome;

        public Context(net.minecraft.world.level.chunk.ChunkGenerator chunkGenerator, net.minecraft.world.level.ChunkPos chunkPos, C config,
                net.minecraft.world.gen.feature.template.TemplateManager structureManager, long seed,
                net.minecraft.world.level.biome.Biome biome, Predicate<net.minecraft.world.level.biome.Biome> validBiome) {
            this.chunkGenerator = chunkGenerator;
            this.chunkPos = chunkPos;
            this.config = config;
            this.structureManager = structureManager;
            this.seed = seed;
            this.biome = biome;
            this.validBiome = validBiome;
        }

        public net.minecraft.world.level.chunk.ChunkGenerator chunkGenerator() {
            return chunkGenerator;
        }

        // chunkPos
        public net.minecraft.world.level.ChunkPos f_197355_() {
            return chunkPos;
        }

        public C config() {
            return config;
        }

        public net.minecraft.world.gen.feature.template.TemplateManager structureManager() {
            return structureManager;
        }

        public long seed() {
            return seed;
        }

        // validBiomeOnTop: whether the biome at the chunk's centre passes the structure's biome
        // test (no test: every biome passes)
        public boolean m_197380_(net.minecraft.world.level.levelgen.Heightmap.Types type) {
            // The heightmap type is ignored here: the game reads the biome at the chunk centre's
            // surface height by that heightmap.
            return validBiome == null || validBiome.test(biome);
        }
    }
}

// Stand-in (not the game's code) of PieceGenerator. See README.md.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.Random;

// Makes the pieces of one structure start.
@FunctionalInterface
public interface PieceGenerator<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
    void generatePieces(StructurePiecesBuilder builder, Context<C> context);

    class Context<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
        private final net.minecraft.world.gen.feature.template.TemplateManager structureManager;
        private final net.minecraft.world.level.ChunkPos chunkPos;

        /**
         * Only the template manager and chunk position are kept; the config, generator, random and
         * seed passed in are dropped, unlike the game's record, which exposes all of them.
         */
        public Context(C config, net.minecraft.world.level.chunk.ChunkGenerator chunkGenerator,
                net.minecraft.world.gen.feature.template.TemplateManager structureManager, net.minecraft.world.level.ChunkPos chunkPos,
                Random random, long seed) {
            this.structureManager = structureManager;
            this.chunkPos = chunkPos;
        }

        // structureManager
        public net.minecraft.world.gen.feature.template.TemplateManager f_192704_() {
            return structureManager;
        }

        // chunkPos
        public net.minecraft.world.level.ChunkPos f_192705_() {
            return chunkPos;
        }
    }
}

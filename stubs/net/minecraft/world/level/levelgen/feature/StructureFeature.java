// Stand-in (not the game's code) of StructureFeature: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.List;
import java.util.Random;

// A kind of structure (a registry entry): its piece generator and the generation step it is
// placed in.
public abstract class StructureFeature<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration>
        extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.levelgen.feature.StructureFeature<?>> {
    // STRUCTURES_REGISTRY: structures by their lowercase name
    public static final BiMap<String, StructureFeature<?>> f_67012_ = HashBiMap.create();

    private final net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier<C> pieceGenerator;

    public StructureFeature(com.mojang.serialization.Codec<C> codec,
            net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier<C> pieceGenerator) {
        // The codec is ignored in this stub. The game builds the configured structure's codec from
        // it.
        this.pieceGenerator = pieceGenerator;
    }

    // configured: this structure with a configuration
    public net.minecraft.world.gen.feature.StructureFeature<C, ? extends StructureFeature<C>> m_67065_(C config) {
        return new net.minecraft.world.gen.feature.StructureFeature<>(this, config);
    }

    // step
    public net.minecraft.world.level.levelgen.GenerationStep.Decoration m_67095_() {
        // Always SURFACE_STRUCTURES in this stub. In the game each structure has its own step, for
        // example STRONGHOLDS for strongholds.
        return net.minecraft.world.level.levelgen.GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    // Forge: the mobs that spawn inside this structure in place of the biome's (none: the biome's)
    public List<net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData> getDefaultSpawnList(net.minecraft.world.entity.MobCategory category) {
        return List.of();
    }

    // getFeatureName: its name in f_67012_, else its registry name
    public String m_67098_() {
        String name = f_67012_.inverse().get(this);
        if (name != null) return name;
        return getRegistryName() == null ? null : getRegistryName().toString();
    }

    // Stand-in entry: the pieces this structure starts with in the context's chunk (none where
    // its piece generator declines the chunk).
    public List<net.minecraft.world.level.levelgen.structure.StructurePiece> generatePieces(
            net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier.Context<C> context) {
        var generator = pieceGenerator == null ? java.util.Optional.<net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator<C>>empty()
                : pieceGenerator.createGenerator(context);
        if (generator.isEmpty()) return List.of();
        var builder = new net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder();
        net.minecraft.world.level.ChunkPos chunk = context.f_197355_();
        long seed = context.seed() ^ (chunk == null ? 0L : ((long) chunk.f_45578_ << 32 | (chunk.f_45579_ & 0xffffffffL)));
        generator.get().generatePieces(builder, new net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator.Context<>(context.config(),
                context.chunkGenerator(), context.structureManager(), chunk, new Random(seed), context.seed()));
        return builder.getPieces();
    }

    @Override
    public String toString() {
        return "Structure[" + m_67098_() + "]";
    }
}

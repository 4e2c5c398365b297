// Stand-in (not the game's code) of JigsawPlacement: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.structures;

import java.util.Optional;
import java.util.Random;

// Starts a jigsaw structure where the biome allows it: the start piece is an element of the
// configuration's start pool, picked by weight, with a random rotation. The stand-in's templates
// have no jigsaw blocks, so no further pieces are attached.
public class JigsawPlacement {
    // addPieces
    public static Optional<net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator<net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration>> m_197210_(
            net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier.Context<net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration> context,
            PieceFactory factory, net.minecraft.core.BlockPos pos, boolean randomY, boolean maxYFromPieces) {
        if (!context.m_197380_(net.minecraft.world.level.levelgen.Heightmap.Types.WORLD_SURFACE_WG)) return Optional.empty();
        net.minecraft.world.level.ChunkPos chunk = context.f_197355_();
        Random random = new Random(context.seed() ^ (chunk == null ? 0L : ((long) chunk.f_45578_ * 341873128712L + (long) chunk.f_45579_ * 132897987541L)));
        StructureTemplatePool pool = context.config().m_67766_().get();
        StructurePoolElement element = pool == null ? null : pool.m_69273_(random);
        if (element == null) return Optional.empty();
        net.minecraft.world.level.block.Rotation[] rotations = net.minecraft.world.level.block.Rotation.values();
        net.minecraft.world.level.block.Rotation rotation = rotations[random.nextInt(rotations.length)];
        net.minecraft.util.math.BlockPos at = new net.minecraft.util.math.BlockPos(pos);
        net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece piece = factory.create(context.structureManager(),
                (net.minecraft.world.gen.feature.jigsaw.JigsawPiece) element, at, element.getGroundLevelDelta(), rotation,
                element.getBoundingBox(context.structureManager(), at, rotation));
        return Optional.of((builder, generatorContext) -> builder.m_142679_(piece));
    }

    // Makes the piece of one placed pool element.
    @FunctionalInterface
    public interface PieceFactory {
        net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece create(net.minecraft.world.gen.feature.template.TemplateManager manager,
                net.minecraft.world.gen.feature.jigsaw.JigsawPiece element, net.minecraft.util.math.BlockPos pos, int groundLevelDelta,
                net.minecraft.world.level.block.Rotation rotation, net.minecraft.util.math.MutableBoundingBox box);
    }
}

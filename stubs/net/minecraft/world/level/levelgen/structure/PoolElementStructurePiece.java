// Stand-in (not the game's code) of PoolElementStructurePiece: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.structure;

import java.util.Random;

// A jigsaw piece: one pool element placed at a position with a rotation.
public class PoolElementStructurePiece extends net.minecraft.world.gen.feature.structure.StructurePiece {
    // The piece kind of jigsaw pieces. Saved jigsaw pieces are not loaded by the stand-in.
    private static final net.minecraft.world.level.levelgen.feature.StructurePieceType JIGSAW = net.minecraft.core.Registry.m_122965_(
            net.minecraft.core.Registry.f_122843_, new net.minecraft.util.ResourceLocation("jigsaw"),
            (net.minecraft.world.level.levelgen.feature.StructurePieceType) (context, tag) -> {
                // Loading a saved jigsaw piece throws here, where the game reads the piece back
                // from its tag.
                throw new UnsupportedOperationException("The stand-in does not load saved jigsaw pieces");
            });

    private final net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager structureManager;
    private final net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement element;
    private final net.minecraft.util.math.BlockPos position;
    private final net.minecraft.world.level.block.Rotation rotation;

    public PoolElementStructurePiece(net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager structureManager,
            net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement element, net.minecraft.core.BlockPos position,
            int groundLevelDelta, net.minecraft.world.level.block.Rotation rotation, net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        // groundLevelDelta is dropped here, while the game's piece keeps it, saves it and hands it
        // back.
        super(JIGSAW, 0, box);
        this.structureManager = structureManager;
        this.element = element;
        this.position = new net.minecraft.util.math.BlockPos(position);
        this.rotation = rotation;
    }

    public net.minecraft.util.math.BlockPos getPosition() {
        return position;
    }

    // Stand-in entry: hands one data marker to the element, as placing its template would.
    public void handleDataMarker(String function, net.minecraft.core.BlockPos pos, net.minecraft.world.level.LevelAccessor level, Random random) {
        net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate marker = new net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate();
        marker.addDataMarker(pos, function);
        element.m_69157_(level, marker.blocks().get(0), position, rotation, random, m_73547_());
    }

    @Override
    protected boolean standInPlace(net.minecraft.world.level.WorldGenLevel level, net.minecraft.world.level.StructureFeatureManager features,
            net.minecraft.world.level.chunk.ChunkGenerator generator, Random random, net.minecraft.world.level.levelgen.structure.BoundingBox box,
            net.minecraft.world.level.ChunkPos chunkPos, net.minecraft.core.BlockPos pos) {
        return element.m_6791_(structureManager, level, features, generator, position, pos == null ? position : pos, rotation, box, random, false);
    }

    @Override
    public String toString() {
        return "PoolElementStructurePiece[" + element + " at " + position + ", " + rotation + "]";
    }
}

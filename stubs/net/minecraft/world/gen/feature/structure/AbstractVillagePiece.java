// Stand-in (not the game's code) of AbstractVillagePiece: older name, extends PoolElementStructurePiece. See README.md.
package net.minecraft.world.gen.feature.structure;

public class AbstractVillagePiece extends net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece {
    public AbstractVillagePiece(net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager structureManager,
            net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement element, net.minecraft.core.BlockPos position,
            int groundLevelDelta, net.minecraft.world.level.block.Rotation rotation, net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        super(structureManager, element, position, groundLevelDelta, rotation, box);
    }
}

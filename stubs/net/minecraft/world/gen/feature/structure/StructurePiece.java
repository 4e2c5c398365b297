// Stand-in (not the game's code) of StructurePiece: older name, extends StructurePiece. See README.md.
package net.minecraft.world.gen.feature.structure;

/**
 * Forwards each constructor to the newer base class; the two-argument form passes a null box.
 */
public abstract class StructurePiece extends net.minecraft.world.level.levelgen.structure.StructurePiece {
    protected StructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, int genDepth,
            net.minecraft.world.level.levelgen.structure.BoundingBox box) {
        super(type, genDepth, box);
    }

    protected StructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, int genDepth) {
        super(type, genDepth, null);
    }

    protected StructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, net.minecraft.nbt.CompoundTag tag) {
        super(type, tag);
    }
}

// Stand-in (not the game's code) of TemplateStructurePiece: older name, extends TemplateStructurePiece. See README.md.
package net.minecraft.world.gen.feature.structure;

public abstract class TemplateStructurePiece extends net.minecraft.world.level.levelgen.structure.TemplateStructurePiece {
    protected TemplateStructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, int genDepth) {
        super(type, genDepth);
    }

    protected TemplateStructurePiece(net.minecraft.world.level.levelgen.feature.StructurePieceType type, net.minecraft.nbt.CompoundTag tag) {
        super(type, tag);
    }
}

// Stand-in (not the game's code) of StructurePieceType: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature;

// The registered kind of a structure piece; it rebuilds saved pieces of its kind.
public interface StructurePieceType {
    net.minecraft.world.level.levelgen.structure.StructurePiece load(
            net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext context, net.minecraft.nbt.CompoundTag tag);

    // A kind whose pieces are rebuilt from a template manager and their tag (the piece
    // constructors of every generation fit).
    interface StructureTemplateType extends StructurePieceType {
        net.minecraft.world.level.levelgen.structure.StructurePiece load(net.minecraft.world.gen.feature.template.TemplateManager manager,
                net.minecraft.nbt.NBTTagCompound tag);

        @Override
        default net.minecraft.world.level.levelgen.structure.StructurePiece load(
                net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext context, net.minecraft.nbt.CompoundTag tag) {
            return load(context.structureManager(), net.minecraft.nbt.CompoundTag.view(tag));
        }
    }
}

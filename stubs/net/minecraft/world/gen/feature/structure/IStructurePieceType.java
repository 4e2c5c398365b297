// Stand-in (not the game's code) of IStructurePieceType: older name, extends StructurePieceType. See README.md.
package net.minecraft.world.gen.feature.structure;

public interface IStructurePieceType extends net.minecraft.world.level.levelgen.feature.StructurePieceType {
}

// Stand-in (not the game's code) of JigsawPiece: older name, extends StructurePoolElement. See README.md.
package net.minecraft.world.gen.feature.jigsaw;

public abstract class JigsawPiece extends net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement {
    protected JigsawPiece(net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool.Projection projection) {
        super(projection);
    }
}

// Stand-in (not the game's code) of StructurePieceSerializationContext. See README.md.
package net.minecraft.world.level.levelgen.structure.pieces;

// What saving and loading pieces needs: the template manager.
public class StructurePieceSerializationContext {
    private final net.minecraft.world.gen.feature.template.TemplateManager structureManager;

    public StructurePieceSerializationContext(net.minecraft.world.gen.feature.template.TemplateManager structureManager) {
        this.structureManager = structureManager;
    }

    public net.minecraft.world.gen.feature.template.TemplateManager structureManager() {
        return structureManager;
    }
}

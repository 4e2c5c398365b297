// Stand-in (not the game's code) of SingleJigsawPiece: older name, extends SinglePoolElement. See README.md.
package net.minecraft.world.gen.feature.jigsaw;

public class SingleJigsawPiece extends net.minecraft.world.level.levelgen.feature.structures.SinglePoolElement {
    public SingleJigsawPiece(com.mojang.datafixers.util.Either<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate> template,
            java.util.function.Supplier<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList> processors,
            net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool.Projection projection) {
        super(template, processors, projection);
    }
}

// Stand-in (not the game's code) of SingleJigsawPiece: older name, extends SinglePoolElement. See README.md.
package net.minecraft.world.gen.feature.jigsaw;

public class SingleJigsawPiece extends net.minecraft.world.level.levelgen.feature.structures.SinglePoolElement {
    public SingleJigsawPiece(com.mojang.datafixers.util.Either<net.minecraft.resources.ResourceLocation, net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate> template,
            java.util.function.Supplier<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList> processors,
            net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool.Projection projection) {
        super(template, processors, projection);
    }

    // single: makes, for a projection, an element that places the named template with no processors
    public static java.util.function.Function<net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool.Projection, SingleJigsawPiece> func_242849_a(
            String template) {
        return projection -> new SingleJigsawPiece(com.mojang.datafixers.util.Either.left(new net.minecraft.resources.ResourceLocation(template)),
                () -> net.minecraft.data.worldgen.ProcessorLists.f_127198_, projection);
    }
}

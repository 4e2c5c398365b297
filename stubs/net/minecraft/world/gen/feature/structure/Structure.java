// Stand-in (not the game's code) of Structure: older name, extends StructureFeature. See README.md.
package net.minecraft.world.gen.feature.structure;

public abstract class Structure<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> extends net.minecraft.world.level.levelgen.feature.StructureFeature<C> {
    public Structure(com.mojang.serialization.Codec<C> codec,
            net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier<C> pieceGenerator) {
        super(codec, pieceGenerator);
    }
}

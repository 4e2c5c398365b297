// Stand-in (not the game's code) of NoiseAffectingStructureFeature. See README.md.
package net.minecraft.world.level.levelgen.structure;

// A structure the terrain is shaped around (no terrain here: the same as any structure).
public abstract class NoiseAffectingStructureFeature<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> extends net.minecraft.world.gen.feature.structure.Structure<C> {
    public NoiseAffectingStructureFeature(com.mojang.serialization.Codec<C> codec,
            net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier<C> pieceGenerator) {
        super(codec, pieceGenerator);
    }
}

// Stand-in (not the game's code) of StructureFeature: older name, extends ConfiguredStructureFeature. See README.md.
package net.minecraft.world.gen.feature;

public class StructureFeature<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration,F extends net.minecraft.world.level.levelgen.feature.StructureFeature<C>> extends net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature<C, F> {
    public StructureFeature(F feature, C config) {
        super(feature, config);
    }
}

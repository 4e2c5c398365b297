// Stand-in (not the game's code) of ConfiguredStructureFeature: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature;

// A structure with its configuration.
public class ConfiguredStructureFeature<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration,F extends net.minecraft.world.level.levelgen.feature.StructureFeature<C>> {
    // feature, config
    public final F f_65403_;
    public final C f_65404_;

    public ConfiguredStructureFeature(F feature, C config) {
        this.f_65403_ = feature;
        this.f_65404_ = config;
    }

    @Override
    public String toString() {
        return "Configured[" + f_65403_ + ", " + f_65404_ + "]";
    }
}

// Stand-in (not the game's code) of NoneFeatureConfiguration: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.configurations;

// The configuration of features that take none: one shared instance.
public class NoneFeatureConfiguration implements net.minecraft.world.gen.feature.IFeatureConfig {
    // INSTANCE
    public static final net.minecraft.world.gen.feature.NoFeatureConfig f_67816_ = new net.minecraft.world.gen.feature.NoFeatureConfig();

    // CODEC: decodes to INSTANCE
    public static final com.mojang.serialization.Codec<NoneFeatureConfiguration> f_67815_ = com.mojang.serialization.Codec.unit(() -> f_67816_);

    protected NoneFeatureConfiguration() {
    }

    @Override
    public String toString() {
        return "NoneFeatureConfiguration";
    }
}

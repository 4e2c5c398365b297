// Stand-in (not the game's code) of NoneFeatureConfiguration: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.configurations;

// The configuration of features that take none: one shared instance.
public class NoneFeatureConfiguration implements net.minecraft.world.gen.feature.IFeatureConfig {
    // INSTANCE (both generations' names: one object)
    public static final net.minecraft.world.gen.feature.NoFeatureConfig f_67816_ = new net.minecraft.world.gen.feature.NoFeatureConfig();
    public static final net.minecraft.world.gen.feature.NoFeatureConfig field_236559_b_ = f_67816_;

    // CODEC: decodes to INSTANCE
    public static final com.mojang.serialization.Codec<NoneFeatureConfiguration> f_67815_ = com.mojang.serialization.Codec.unit(() -> f_67816_);
    public static final com.mojang.serialization.Codec<NoneFeatureConfiguration> field_236558_a_ = f_67815_;

    protected NoneFeatureConfiguration() {
    }

    @Override
    public String toString() {
        return "NoneFeatureConfiguration";
    }
}

// Stand-in (not the game's code) of IFeatureConfig: older name, extends FeatureConfiguration. See README.md.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration {
}

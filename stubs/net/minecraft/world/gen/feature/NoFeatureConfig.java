// Stand-in (not the game's code) of NoFeatureConfig: older name, extends NoneFeatureConfiguration. See README.md.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig extends net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration {
    public NoFeatureConfig() {
    }
}

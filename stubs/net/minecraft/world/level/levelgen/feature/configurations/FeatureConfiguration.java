// Stand-in (not the game's code) of FeatureConfiguration: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}

// Stand-in (not the game's code) of MarginedStructureStart. See README.md.
package net.minecraft.world.gen.feature.structure;

public class MarginedStructureStart<C extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration> {
}

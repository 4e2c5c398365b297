// Stand-in (not the game's code) of DimensionStructuresSettings: older name, extends StructureSettings. See README.md.
package net.minecraft.world.gen.settings;

public class DimensionStructuresSettings extends net.minecraft.world.level.levelgen.StructureSettings {
    public DimensionStructuresSettings() {
    }

    public DimensionStructuresSettings(java.util.Map<net.minecraft.world.level.levelgen.feature.StructureFeature<?>, ? extends net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration> config) {
        super(config);
    }
}

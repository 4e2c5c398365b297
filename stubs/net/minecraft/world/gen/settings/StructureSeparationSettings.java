// Stand-in (not the game's code) of StructureSeparationSettings: older name, extends StructureFeatureConfiguration. See README.md.
package net.minecraft.world.gen.settings;

public class StructureSeparationSettings extends net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration {
    public StructureSeparationSettings(int spacing, int separation, int salt) {
        super(spacing, separation, salt);
    }
}

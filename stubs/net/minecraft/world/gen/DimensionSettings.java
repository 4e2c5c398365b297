// Stand-in (not the game's code) of DimensionSettings: older name, extends NoiseGeneratorSettings. See README.md.
package net.minecraft.world.gen;

public class DimensionSettings extends net.minecraft.world.level.levelgen.NoiseGeneratorSettings {
    public DimensionSettings(net.minecraft.world.level.levelgen.StructureSettings structureSettings) {
        super(structureSettings);
    }
}

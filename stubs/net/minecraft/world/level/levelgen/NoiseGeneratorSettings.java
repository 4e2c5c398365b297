// Stand-in (not the game's code) of NoiseGeneratorSettings: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.ResourceKey;

// The generation settings of a dimension; the stand-in keeps only its structure settings.
public class NoiseGeneratorSettings {
    private static final net.minecraft.util.RegistryKey<net.minecraft.core.Registry<NoiseGeneratorSettings>> REGISTRY =
            ResourceKey.m_135788_(new net.minecraft.util.ResourceLocation("worldgen/noise_settings"));

    // OVERWORLD, NETHER, END
    public static final net.minecraft.util.RegistryKey<NoiseGeneratorSettings> f_64432_ = ResourceKey.m_135785_(REGISTRY, new net.minecraft.util.ResourceLocation("overworld"));
    public static final net.minecraft.util.RegistryKey<NoiseGeneratorSettings> f_64434_ = ResourceKey.m_135785_(REGISTRY, new net.minecraft.util.ResourceLocation("nether"));
    public static final net.minecraft.util.RegistryKey<NoiseGeneratorSettings> f_64435_ = ResourceKey.m_135785_(REGISTRY, new net.minecraft.util.ResourceLocation("end"));

    private final net.minecraft.world.gen.settings.DimensionStructuresSettings structureSettings;

    public NoiseGeneratorSettings(StructureSettings structureSettings) {
        this.structureSettings = structureSettings instanceof net.minecraft.world.gen.settings.DimensionStructuresSettings d
                ? d : new net.minecraft.world.gen.settings.DimensionStructuresSettings(structureSettings.m_64590_());
    }

    // structureSettings
    public net.minecraft.world.gen.settings.DimensionStructuresSettings m_64457_() {
        return structureSettings;
    }

}

// Stand-in (not the game's code) of StructureSettings: newest name of its line. See README.md.
package net.minecraft.world.level.levelgen;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.HashMap;
import java.util.Map;

// The structure placement of a dimension: spacing per structure, and which configured
// structures may start in which biomes.
public class StructureSettings {
    // DEFAULTS: the placement every new settings object starts from
    public static ImmutableMap<net.minecraft.world.level.levelgen.feature.StructureFeature<?>, net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration> f_64580_ = ImmutableMap.of();

    // structureConfig
    public Map<net.minecraft.world.level.levelgen.feature.StructureFeature<?>, net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration> f_64582_;

    // configuredStructures: per structure, its configured structures and their biomes
    public ImmutableMap<net.minecraft.world.level.levelgen.feature.StructureFeature<?>, ImmutableMultimap<net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature<?, ?>, net.minecraft.resources.ResourceKey<net.minecraft.world.level.biome.Biome>>> f_189361_ = ImmutableMap.of();

    public StructureSettings() {
        this.f_64582_ = new HashMap<>(f_64580_);
    }

    public StructureSettings(Map<net.minecraft.world.level.levelgen.feature.StructureFeature<?>, ? extends net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration> config) {
        this.f_64582_ = new HashMap<>(config);
    }

    // structureConfig
    public Map<net.minecraft.world.level.levelgen.feature.StructureFeature<?>, net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration> m_64590_() {
        return f_64582_;
    }

}

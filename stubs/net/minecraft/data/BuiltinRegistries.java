// Stand-in (not the game's code) of BuiltinRegistries: newest name of its line. See README.md.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// The built-in world-gen registries. Biomes and noise settings come filled with the vanilla
// entries the stand-in knows; pools and processor lists hold their "empty" entries.
public class BuiltinRegistries {
    public static final Registry<net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature<?, ?>> f_123862_ = new Registry<>(key("worldgen/configured_structure_feature"));
    public static final Registry<net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList> f_123863_ = new Registry<>(key("worldgen/processor_list"));
    public static final Registry<net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool> f_123864_ = new Registry<>(key("worldgen/template_pool"));
    public static final Registry<net.minecraft.world.level.biome.Biome> f_123865_ = new Registry<>(Registry.f_122885_);
    public static final Registry<net.minecraft.world.level.levelgen.NoiseGeneratorSettings> f_123866_ = new Registry<>(key("worldgen/noise_settings"));

    static {
        for (java.util.Map.Entry<net.minecraft.util.ResourceLocation, net.minecraft.world.biome.Biome> e : net.minecraft.world.level.biome.Biomes.byName().entrySet()) {
            f_123865_.register(e.getKey(), e.getValue());
        }
        for (net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.NoiseGeneratorSettings> key : java.util.List.of(
                net.minecraft.world.level.levelgen.NoiseGeneratorSettings.f_64432_, net.minecraft.world.level.levelgen.NoiseGeneratorSettings.f_64434_,
                net.minecraft.world.level.levelgen.NoiseGeneratorSettings.f_64435_)) {
            // Each listed key gets its own settings object, and every one is built the same way
            // from a default structure-settings object. The game's registry differs: its noise
            // settings vary from one dimension preset to another.
            f_123866_.register(key.m_135782_(), new net.minecraft.world.gen.DimensionSettings(new net.minecraft.world.gen.settings.DimensionStructuresSettings()));
        }
        f_123863_.register(new net.minecraft.util.ResourceLocation("empty"), new net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList(java.util.List.of()));
        f_123864_.register(new net.minecraft.util.ResourceLocation("empty"), new net.minecraft.world.gen.feature.jigsaw.JigsawPattern(
                new net.minecraft.util.ResourceLocation("empty"), new net.minecraft.util.ResourceLocation("empty"), java.util.List.of(),
                net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool.Projection.RIGID));
    }

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.m_135788_(new net.minecraft.util.ResourceLocation(name));
    }

    // register: adds value to registry under id and returns it
    public static <T> T m_123880_(Registry<? super T> registry, ResourceLocation id, T value) {
        registry.register(id, value);
        return value;
    }
}

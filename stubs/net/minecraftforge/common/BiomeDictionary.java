// Stand-in (not the game's code) of the 1.12 BiomeDictionary: the biomes of each type the mod asks for, taken
// from the stand-in's biomes by their category. See README.md.
package net.minecraftforge.common;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeDictionary {
    public enum Type {
        FOREST(BiomeCategory.FOREST, BiomeCategory.TAIGA, BiomeCategory.JUNGLE),
        PLAINS(BiomeCategory.PLAINS, BiomeCategory.SAVANNA),
        SANDY(BiomeCategory.DESERT, BiomeCategory.MESA, BiomeCategory.BEACH),
        WATER(BiomeCategory.OCEAN, BiomeCategory.RIVER),
        OCEAN(BiomeCategory.OCEAN);

        private final List<BiomeCategory> categories;

        Type(BiomeCategory... categories) {
            this.categories = List.of(categories);
        }
    }

    public static Set<net.minecraft.world.biome.Biome> getBiomes(Type type) {
        Set<net.minecraft.world.biome.Biome> biomes = new LinkedHashSet<>();
        for (net.minecraft.world.biome.Biome biome : ForgeRegistries.BIOMES.getValues()) {
            if (type.categories.contains(biome.m_47567_())) {
                biomes.add(biome);
            }
        }
        return biomes;
    }
}

/*
 * Contract for a dungeon type, which supplies a written book stack, the key of its noise generator
 * settings and its structure feature configuration.
 */
package com.vallenex.dungeonsmod.interfaces;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;

public interface IDungeon {

    ItemStack getWrittenBook();

    ResourceKey<NoiseGeneratorSettings> getDimensionSettings();

    StructureFeatureConfiguration getConfig();
}

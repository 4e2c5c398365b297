// Stand-in (not the game's code) of the 1.12 Biomes: the biomes the mod names, each taken as the stand-in's
// nearest vanilla biome. See README.md.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {
    // EXTREME_HILLS, EXTREME_HILLS_EDGE, EXTREME_HILLS_WITH_TREES
    public static final Biome field_76770_e = net.minecraft.world.level.biome.Biomes.get("windswept_hills");
    public static final Biome field_76783_v = net.minecraft.world.level.biome.Biomes.get("windswept_gravelly_hills");
    public static final Biome field_150580_W = net.minecraft.world.level.biome.Biomes.get("windswept_forest");
    // JUNGLE, MESA
    public static final Biome field_76782_w = net.minecraft.world.level.biome.Biomes.get("jungle");
    public static final Biome field_150589_Z = net.minecraft.world.level.biome.Biomes.get("badlands");
}

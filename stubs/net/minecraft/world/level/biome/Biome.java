// Stand-in (not the game's code) of Biome: newest name of its line. See README.md.
package net.minecraft.world.level.biome;

// A biome keeps its category (as the 1.18 and the 1.16 enum) and its mob spawn settings. The
// stand-in's biomes are made by Biomes (net.minecraft.world.biome.Biome, the last class).
public class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.level.biome.Biome> {
    private final BiomeCategory category;
    private net.minecraft.world.biome.MobSpawnInfo mobSettings;

    public Biome(BiomeCategory category, MobSpawnSettings mobSettings) {
        this.category = category;
        this.mobSettings = net.minecraft.world.biome.MobSpawnInfo.of(mobSettings);
    }

    // getBiomeCategory
    public BiomeCategory m_47567_() {
        return category;
    }

    // 1.16 getCategory: the 1.16 enum constant of the same name (NONE where 1.16 has none)
    public net.minecraft.world.biome.Biome.Category func_201856_r() {
        return net.minecraft.world.biome.Biome.Category.of(category);
    }

    // getMobSettings
    public net.minecraft.world.biome.MobSpawnInfo m_47518_() {
        return mobSettings;
    }

    @Override
    public String toString() {
        return "Biome[" + getRegistryName() + ", " + category + "]";
    }

    public enum BiomeCategory {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT,
        RIVER, SWAMP, MUSHROOM, NETHER, UNDERGROUND, MOUNTAIN;
    }
}

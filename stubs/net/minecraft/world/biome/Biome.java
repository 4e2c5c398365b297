// Stand-in (not the game's code) of Biome: older name, extends Biome. See README.md.
package net.minecraft.world.biome;

public class Biome extends net.minecraft.world.level.biome.Biome {
    public Biome(net.minecraft.world.level.biome.Biome.BiomeCategory category, net.minecraft.world.level.biome.MobSpawnSettings mobSettings) {
        super(category, mobSettings);
    }

    // The 1.16 biome categories (a separate enum from 1.18's BiomeCategory).
    public enum Category {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT,
        RIVER, SWAMP, MUSHROOM, NETHER;

        public static Category of(net.minecraft.world.level.biome.Biome.BiomeCategory category) {
            for (Category c : values()) {
                if (c.name().equals(category.name())) return c;
            }
            return NONE;
        }
    }
}

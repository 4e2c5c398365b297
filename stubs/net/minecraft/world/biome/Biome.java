// Stand-in (not the game's code) of Biome: older name, extends Biome. See README.md.
package net.minecraft.world.biome;

public class Biome extends net.minecraft.world.level.biome.Biome {
    // the 1.12 spawns (EntityRegistry.addSpawn), by creature type
    private final java.util.Map<net.minecraft.entity.EnumCreatureType, java.util.List<SpawnListEntry>> spawns =
            new java.util.EnumMap<>(net.minecraft.entity.EnumCreatureType.class);

    public Biome(net.minecraft.world.level.biome.Biome.BiomeCategory category, net.minecraft.world.level.biome.MobSpawnSettings mobSettings) {
        super(category, mobSettings);
    }

    /** Stand-in: the 1.12 spawn list of one creature type (EntityRegistry.addSpawn adds to it). */
    public java.util.List<SpawnListEntry> standInSpawns(net.minecraft.entity.EnumCreatureType type) {
        return spawns.computeIfAbsent(type, t -> new java.util.ArrayList<>());
    }

    /** One 1.12 spawn: the entity class, its weight among the type's spawns, and its group size. */
    public record SpawnListEntry(Class<? extends net.minecraft.world.entity.Mob> entityClass, int weight, int minGroupCount,
            int maxGroupCount) {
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

// Stand-in (not the game's code) of the 1.12 EntityRegistry: it keeps its own entries (the 1.12 registration of a
// mod's entity classes, apart from the entity types of the later registries) and adds 1.12 biome spawns. The
// loader's listing shows each entry under "entities (1.12)". See README.md.
package net.minecraftforge.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EnumCreatureType;
import net.minecraftforge.fml.StandInLoader;

public class EntityRegistry {
    /** One registration: the entity class under its name and mod-local id, its tracking and its spawn egg. */
    public record EntityRegistration(net.minecraft.resources.ResourceLocation registryName,
            Class<? extends net.minecraft.world.entity.Entity> entityClass, String entityName, int modEntityId, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
    }

    private static final Map<String, EntityRegistration> ENTRIES = new LinkedHashMap<>();

    public static void registerModEntity(net.minecraft.resources.ResourceLocation registryName,
            Class<? extends net.minecraft.world.entity.Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        ENTRIES.put(registryName.toString(), new EntityRegistration(registryName, entityClass, entityName, id, mod,
                trackingRange, updateFrequency, sendsVelocityUpdates, eggPrimary, eggSecondary));
        StandInLoader.registered("entities (1.12)", registryName + " (" + entityName + ", id " + id + ")");
    }

    /** The class spawns in each biome given, among the creatures of that type, in groups of min to max. */
    public static void addSpawn(Class<? extends net.minecraft.world.entity.Mob> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, net.minecraft.world.biome.Biome... biomes) {
        for (net.minecraft.world.biome.Biome biome : biomes) {
            // Each call adds another entry, even for a class already listed. Forge's 1.12 addSpawn
            // updates the weight and group sizes of an entry that has the same class.
            biome.standInSpawns(typeOfCreature).add(new net.minecraft.world.biome.Biome.SpawnListEntry(entityClass, weightedProb, min, max));
        }
    }

    /** Stand-in: the registrations by registry name, in registration order. */
    public static Map<String, EntityRegistration> standInEntries() {
        return Collections.unmodifiableMap(ENTRIES);
    }
}

// Stand-in (not the game's code) of MobSpawnSettingsBuilder: the spawn entries of one biome, by mob category,
// that BiomeLoadingEvent subscribers add to.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class MobSpawnSettingsBuilder {
    private final Map<net.minecraft.world.entity.MobCategory, List<net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData>> spawners =
            new EnumMap<>(net.minecraft.world.entity.MobCategory.class);

    /** addSpawn: one more entry (type, weight, group size) for the category. */
    public MobSpawnSettingsBuilder m_48376_(net.minecraft.world.entity.MobCategory category,
            net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData data) {
        spawners.computeIfAbsent(category, k -> new ArrayList<>()).add(data);
        return this;
    }

    /** The entries of the category, in the order they were added. */
    public List<net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData> getSpawner(net.minecraft.world.entity.MobCategory category) {
        return Collections.unmodifiableList(spawners.getOrDefault(category, List.of()));
    }
}

// Stand-in (not the game's code) of MobSpawnSettings: newest name of its line. See README.md.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The mobs that spawn naturally in a biome, by mob category.
public class MobSpawnSettings {
    private final Map<net.minecraft.world.entity.MobCategory, List<net.minecraft.world.biome.MobSpawnInfo.Spawners>> spawners = new LinkedHashMap<>();

    public MobSpawnSettings() {
    }

    protected MobSpawnSettings(Map<net.minecraft.world.entity.MobCategory, ? extends List<? extends SpawnerData>> spawners) {
        spawners.forEach((category, list) -> {
            List<net.minecraft.world.biome.MobSpawnInfo.Spawners> copy = new ArrayList<>();
            for (SpawnerData data : list) copy.add(net.minecraft.world.biome.MobSpawnInfo.Spawners.of(data));
            this.spawners.put(category, copy);
        });
    }

    // getMobs: the spawn entries of one category (empty if none)
    public List<net.minecraft.world.biome.MobSpawnInfo.Spawners> m_151798_(net.minecraft.world.entity.MobCategory category) {
        return Collections.unmodifiableList(spawners.getOrDefault(category, List.of()));
    }

    // One spawn entry: the entity type, its weight and its group size from min to max.
    public static class SpawnerData {
        public final net.minecraft.world.entity.EntityType<?> f_48404_;
        public final int f_48405_;
        public final int f_48406_;
        public final int field_76292_a;

        public SpawnerData(net.minecraft.world.entity.EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type;
            this.f_48405_ = minCount;
            this.f_48406_ = maxCount;
            this.field_76292_a = weight;
        }

        public int getWeight() {
            return field_76292_a;
        }

        @Override
        public String toString() {
            return f_48404_ + "*(" + f_48405_ + "-" + f_48406_ + "):" + field_76292_a;
        }
    }
}

// Stand-in (not the game's code) of MobSpawnInfo: older name, extends MobSpawnSettings. See README.md.
package net.minecraft.world.biome;

import java.util.List;
import java.util.Map;

public class MobSpawnInfo extends net.minecraft.world.level.biome.MobSpawnSettings {
    public MobSpawnInfo() {
    }

    public MobSpawnInfo(Map<net.minecraft.world.entity.MobCategory, ? extends List<? extends SpawnerData>> spawners) {
        super(spawners);
    }

    // Stand-in: the same spawns as a MobSpawnInfo (itself if it is one).
    public static MobSpawnInfo of(net.minecraft.world.level.biome.MobSpawnSettings settings) {
        if (settings == null) return new MobSpawnInfo();
        if (settings instanceof MobSpawnInfo m) return m;
        java.util.Map<net.minecraft.world.entity.MobCategory, List<SpawnerData>> map = new java.util.LinkedHashMap<>();
        for (net.minecraft.world.entity.MobCategory category : net.minecraft.world.entity.MobCategory.values()) {
            List<SpawnerData> list = new java.util.ArrayList<>(settings.m_151798_(category));
            if (!list.isEmpty()) map.put(category, list);
        }
        return new MobSpawnInfo(map);
    }

    public static class Spawners extends net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData {
        public Spawners(net.minecraft.world.entity.EntityType<?> type, int weight, int minCount, int maxCount) {
            super(type, weight, minCount, maxCount);
        }

        public static Spawners of(SpawnerData data) {
            return data instanceof Spawners s ? s : new Spawners(data.f_48404_, data.field_76292_a, data.f_48405_, data.f_48406_);
        }
    }
}

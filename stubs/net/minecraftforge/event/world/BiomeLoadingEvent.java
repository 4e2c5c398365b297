// Stand-in (not the game's code) of BiomeLoadingEvent: posted on the game bus once per biome while the loader
// loads; subscribers add to the biome's spawns.
package net.minecraftforge.event.world;

import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final net.minecraft.util.ResourceLocation name;
    private final net.minecraft.world.level.biome.Biome.BiomeCategory category;
    private final MobSpawnSettingsBuilder spawns;

    public BiomeLoadingEvent(net.minecraft.resources.ResourceLocation name,
            net.minecraft.world.level.biome.Biome.BiomeCategory category, MobSpawnSettingsBuilder spawns) {
        this.name = name == null || name instanceof net.minecraft.util.ResourceLocation
                ? (net.minecraft.util.ResourceLocation) name : new net.minecraft.util.ResourceLocation(name.toString());
        this.category = category;
        this.spawns = spawns;
    }

    /** The biome's registry name. */
    public net.minecraft.util.ResourceLocation getName() {
        return name;
    }

    public net.minecraft.world.level.biome.Biome.BiomeCategory getCategory() {
        return category;
    }

    public MobSpawnSettingsBuilder getSpawns() {
        return spawns;
    }
}

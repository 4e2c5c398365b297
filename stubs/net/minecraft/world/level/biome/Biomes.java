// Stand-in (not the game's code) of Biomes: newest name of its line. See README.md.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// The vanilla biomes the stand-in knows, each with its category. The keys the mod reads are
// fields; byName() gives every vanilla biome. Loading this class registers them in
// ForgeRegistries.BIOMES; BuiltinRegistries.f_123865_ holds the same objects.
public class Biomes {
    private static final Map<net.minecraft.util.ResourceLocation, net.minecraft.world.biome.Biome> BIOMES = new LinkedHashMap<>();
    private static final Map<String, net.minecraft.world.biome.Biome> BY_ID = new LinkedHashMap<>();

    static {
        add("plains", Biome.BiomeCategory.PLAINS);
        add("sunflower_plains", Biome.BiomeCategory.PLAINS);
        add("snowy_plains", Biome.BiomeCategory.ICY);
        add("ice_spikes", Biome.BiomeCategory.ICY);
        add("desert", Biome.BiomeCategory.DESERT);
        add("swamp", Biome.BiomeCategory.SWAMP);
        add("forest", Biome.BiomeCategory.FOREST);
        add("flower_forest", Biome.BiomeCategory.FOREST);
        add("birch_forest", Biome.BiomeCategory.FOREST);
        add("dark_forest", Biome.BiomeCategory.FOREST);
        add("old_growth_birch_forest", Biome.BiomeCategory.FOREST);
        add("old_growth_pine_taiga", Biome.BiomeCategory.TAIGA);
        add("old_growth_spruce_taiga", Biome.BiomeCategory.TAIGA);
        add("taiga", Biome.BiomeCategory.TAIGA);
        add("snowy_taiga", Biome.BiomeCategory.TAIGA);
        add("savanna", Biome.BiomeCategory.SAVANNA);
        add("savanna_plateau", Biome.BiomeCategory.SAVANNA);
        add("windswept_hills", Biome.BiomeCategory.EXTREME_HILLS);
        add("windswept_gravelly_hills", Biome.BiomeCategory.EXTREME_HILLS);
        add("windswept_forest", Biome.BiomeCategory.EXTREME_HILLS);
        add("windswept_savanna", Biome.BiomeCategory.SAVANNA);
        add("jungle", Biome.BiomeCategory.JUNGLE);
        add("sparse_jungle", Biome.BiomeCategory.JUNGLE);
        add("bamboo_jungle", Biome.BiomeCategory.JUNGLE);
        add("badlands", Biome.BiomeCategory.MESA);
        add("eroded_badlands", Biome.BiomeCategory.MESA);
        add("wooded_badlands", Biome.BiomeCategory.MESA);
        add("meadow", Biome.BiomeCategory.MOUNTAIN);
        add("grove", Biome.BiomeCategory.FOREST);
        add("snowy_slopes", Biome.BiomeCategory.MOUNTAIN);
        add("frozen_peaks", Biome.BiomeCategory.MOUNTAIN);
        add("jagged_peaks", Biome.BiomeCategory.MOUNTAIN);
        add("stony_peaks", Biome.BiomeCategory.MOUNTAIN);
        add("river", Biome.BiomeCategory.RIVER);
        add("frozen_river", Biome.BiomeCategory.RIVER);
        add("beach", Biome.BiomeCategory.BEACH);
        add("snowy_beach", Biome.BiomeCategory.BEACH);
        add("stony_shore", Biome.BiomeCategory.BEACH);
        add("warm_ocean", Biome.BiomeCategory.OCEAN);
        add("lukewarm_ocean", Biome.BiomeCategory.OCEAN);
        add("deep_lukewarm_ocean", Biome.BiomeCategory.OCEAN);
        add("ocean", Biome.BiomeCategory.OCEAN);
        add("deep_ocean", Biome.BiomeCategory.OCEAN);
        add("cold_ocean", Biome.BiomeCategory.OCEAN);
        add("deep_cold_ocean", Biome.BiomeCategory.OCEAN);
        add("frozen_ocean", Biome.BiomeCategory.OCEAN);
        add("deep_frozen_ocean", Biome.BiomeCategory.OCEAN);
        add("mushroom_fields", Biome.BiomeCategory.MUSHROOM);
        add("dripstone_caves", Biome.BiomeCategory.UNDERGROUND);
        add("lush_caves", Biome.BiomeCategory.UNDERGROUND);
        add("nether_wastes", Biome.BiomeCategory.NETHER);
        add("warped_forest", Biome.BiomeCategory.NETHER);
        add("crimson_forest", Biome.BiomeCategory.NETHER);
        add("soul_sand_valley", Biome.BiomeCategory.NETHER);
        add("basalt_deltas", Biome.BiomeCategory.NETHER);
        add("the_end", Biome.BiomeCategory.THEEND);
        add("end_highlands", Biome.BiomeCategory.THEEND);
        add("end_midlands", Biome.BiomeCategory.THEEND);
        add("small_end_islands", Biome.BiomeCategory.THEEND);
        add("end_barrens", Biome.BiomeCategory.THEEND);
        add("the_void", Biome.BiomeCategory.NONE);
    }

    // END_HIGHLANDS
    public static final net.minecraft.util.RegistryKey<Biome> f_48164_ = key("end_highlands");
    // 1.16 key read by the mod's config (taken as THE_VOID)
    public static final net.minecraft.util.RegistryKey<net.minecraft.world.biome.Biome> field_185447_Y = key("the_void");

    private static void add(String name, Biome.BiomeCategory category) {
        net.minecraft.util.ResourceLocation loc = new net.minecraft.util.ResourceLocation("minecraft", name);
        net.minecraft.world.biome.Biome biome = new net.minecraft.world.biome.Biome(category, new net.minecraft.world.biome.MobSpawnInfo());
        biome.setRegistryName(loc);
        BIOMES.put(loc, biome);
        BY_ID.put(loc.toString(), biome);
        // Loading this class builds a Biome object for each name and registers it, unlike the
        // game's Biomes class, which only declares registry keys and builds no biome objects.
        net.minecraftforge.registries.ForgeRegistries.BIOMES.register(biome);
    }

    @SuppressWarnings("unchecked")
    private static <T> net.minecraft.util.RegistryKey<T> key(String name) {
        return (net.minecraft.util.RegistryKey<T>) (net.minecraft.util.RegistryKey<?>) ResourceKey.m_135785_(net.minecraft.core.Registry.f_122885_, new net.minecraft.util.ResourceLocation("minecraft", name));
    }

    // Stand-in: every vanilla biome by its name.
    public static Map<net.minecraft.util.ResourceLocation, net.minecraft.world.biome.Biome> byName() {
        return Collections.unmodifiableMap(BIOMES);
    }

    // Stand-in: the vanilla biome of that name (e.g. "plains" or "minecraft:plains"), or null.
    public static net.minecraft.world.biome.Biome get(String name) {
        return BY_ID.get(new net.minecraft.util.ResourceLocation(name).toString());
    }
}

/*
 * Creates the mod's twelve dungeon structures, registers them and wires them into world
 * generation. Static field initializers run in declaration order when the class loads. Eleven
 * dungeons each register a template piece type, build a StructureFeature through
 * DungeonBase.DungeonType, and register a configured form in BuiltinRegistries.f_123862_; the
 * jigsaw dungeon side31 is built through DungeonSide31 instead. getAllStructures and
 * getAllCfgStructures gather these fields, and the registry handler, setupStructures,
 * addDungeonsToBiomes and patchStructuresIfGone all iterate over that list. setupStructures fills
 * the shared StructureSettings.f_64580_ map that patchStructuresIfGone later reads, so it has to
 * run first; the two WorldEvent.Load methods then rewrite per-level settings.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.interfaces.IDungeon;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon0Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon1Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon2Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon3Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon4Generator;
import com.vallenex.dungeonsmod.structure.Dungeon5Generator;
import com.vallenex.dungeonsmod.structure.Dungeon6Generator;
import com.vallenex.dungeonsmod.structure.Dungeon7Generator;
import com.vallenex.dungeonsmod.structure.DungeonSide11Generator;
import com.vallenex.dungeonsmod.structure.DungeonSide21Generator;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide22Generator;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide31Generator;
import com.vallenex.dungeonsmod.world.gen.pools.DungeonSide31Pools;
import com.vallenex.dungeonsmod.world.gen.structures.DungeonBase;
import com.vallenex.dungeonsmod.world.gen.structures.DungeonSide31;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.StructurePieceType;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StructureRegistries {

    //Dungeon side1 registries
    public static final StructurePieceType dungeonside1_piece = setTemplatePieceId(DungeonSide11Generator.Piece::new, "dungeonside1_piece");
    /**
     * Pieces from the structure package go through oldPiece, which adapts the builder's argument
     * types to the older ones their constructors take; the config value from
     * DungeonsModConfig.COMMON is handed to the builder together with the names.
     */
    public static final StructureFeature<NoneFeatureConfiguration> dungeonside1_feature = new DungeonBase.DungeonType(
            oldPiece(DungeonSide11Generator.Piece::new), "the_chapel", "dungeonside11", DungeonsModConfig.COMMON.dungeonside1).bookName("side1").build();
    /**
     * registerCfg registers under the feature's own registry name, so that name must already be
     * set when this initializer runs, right after the feature field above.
     */
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeonside1_configured_feature = registerCfg(dungeonside1_feature);

    //Dungeon side21 registries
    public static final StructurePieceType dungeonside21_piece = setTemplatePieceId(DungeonSide21Generator.Piece::new, "dungeonside21_piece");
    public static final StructureFeature<NoneFeatureConfiguration> dungeonside21_feature = new DungeonBase.DungeonType(
    		oldPiece(DungeonSide21Generator.Piece::new), "the_nest", "dungeonside21", DungeonsModConfig.COMMON.dungeonside21).bookName("side21").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeonside21_configured_feature = registerCfg(dungeonside21_feature);
    
    //Dungeon side22 registries
    public static final StructurePieceType dungeonside22_piece = setTemplatePieceId(DungeonSide22Generator.Piece::new, "dungeonside22_piece");
    /**
     * DungeonSide22Generator's constructor already matches DungeonBase.SinglePieceGenerator, so it
     * is passed directly with no oldPiece adapter, as are those of dungeon0 to dungeon4.
     */
    public static final StructureFeature<NoneFeatureConfiguration> dungeonside22_feature = new DungeonBase.DungeonType(
    		DungeonSide22Generator.Piece::new, "the_pitcher", "dungeonside22", DungeonsModConfig.COMMON.dungeonside22).bookName("side22").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeonside22_configured_feature = registerCfg(dungeonside22_feature);

    //Dungeon 0 registries
    public static final StructurePieceType dungeon0_piece = setTemplatePieceId(Dungeon0Generator.Piece::new, "dungeon0_piece");
    public static final StructureFeature<NoneFeatureConfiguration> dungeon0_feature = new DungeonBase.DungeonType(
            Dungeon0Generator.Piece::new, "the_camp", "dungeon0", DungeonsModConfig.COMMON.dungeon0).bookName("0").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon0_configured_feature = registerCfg(dungeon0_feature);

    //Dungeon 1 registries
    public static final StructurePieceType dungeon1_piece = setTemplatePieceId(Dungeon1Generator.Piece::new, "dungeon1_piece");
    public static final StructureFeature<NoneFeatureConfiguration> dungeon1_feature = new DungeonBase.DungeonType(
            Dungeon1Generator.Piece::new, "the_house", "dungeon1", DungeonsModConfig.COMMON.dungeon1).bookName("1").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon1_configured_feature = registerCfg(dungeon1_feature);

    //Dungeon 2 registries
    public static final StructurePieceType dungeon2_piece = setTemplatePieceId(Dungeon2Generator.Piece::new, "dungeon2_piece");
    public static final StructureFeature<NoneFeatureConfiguration> dungeon2_feature = new DungeonBase.DungeonType(
            Dungeon2Generator.Piece::new, "the_mines", "dungeon2", DungeonsModConfig.COMMON.dungeon2).bookName("2").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon2_configured_feature = registerCfg(dungeon2_feature);

    //Dungeon 3 registries
    public static final StructurePieceType dungeon3_piece = setTemplatePieceId(Dungeon3Generator.Piece::new, "dungeon3_piece");
    public static final StructureFeature<NoneFeatureConfiguration> dungeon3_feature = new DungeonBase.DungeonType(
            Dungeon3Generator.Piece::new, "the_ship", "dungeon3", DungeonsModConfig.COMMON.dungeon3).bookName("3").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon3_configured_feature = registerCfg(dungeon3_feature);

    //Dungeon 4 registries
    public static final StructurePieceType dungeon4_piece = setTemplatePieceId(Dungeon4Generator.Piece::new, "dungeon4_piece");
    public static final StructureFeature<NoneFeatureConfiguration> dungeon4_feature = new DungeonBase.DungeonType(
            Dungeon4Generator.Piece::new, "the_castle", "dungeon4", DungeonsModConfig.COMMON.dungeon4).bookName("4").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon4_configured_feature = registerCfg(dungeon4_feature);

    //Dungeon 5 registries
    public static final StructurePieceType dungeon5_piece = setTemplatePieceId(Dungeon5Generator.Piece::new, "dungeon5_piece");
    /**
     * From dungeon5 on, the pieces come from the structure package again and need the oldPiece
     * adapter.
     */
    public static final StructureFeature<NoneFeatureConfiguration> dungeon5_feature = new DungeonBase.DungeonType(
            oldPiece(Dungeon5Generator.Piece::new), "the_lab", "dungeon5", DungeonsModConfig.COMMON.dungeon5).bookName("5").build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon5_configured_feature = registerCfg(dungeon5_feature);

    //Dungeon 6 registries
    public static final StructurePieceType dungeon6_piece = setTemplatePieceId(Dungeon6Generator.Piece::new, "dungeon6_piece");
    /**
     * dungeon6 and dungeon7 are the only builders here that pass a NoiseGeneratorSettings constant
     * through dimSetttings; setupStructures writes each structure's config into the
     * NoiseGeneratorSettings entry named by its getDimensionSettings().
     */
    public static final StructureFeature<NoneFeatureConfiguration> dungeon6_feature = new DungeonBase.DungeonType(
            oldPiece(Dungeon6Generator.Piece::new), "the_catacombs", "dungeon6", DungeonsModConfig.COMMON.dungeon6)
            .bookName("6")
            .dimSetttings(NoiseGeneratorSettings.f_64434_)
            .build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon6_configured_feature = registerCfg(dungeon6_feature);

    //Dungeon 7 registries
    public static final StructurePieceType dungeon7_piece = setTemplatePieceId(Dungeon7Generator.Piece::new, "dungeon7_piece");
    /**
     * In addDungeonsToBiomes this dungeon is limited to THEEND-category biomes whose location
     * equals that of Biomes.f_48164_, so it gets at most one biome key, and none if that biome is
     * blacklisted.
     */
    public static final StructureFeature<NoneFeatureConfiguration> dungeon7_feature = new DungeonBase.DungeonType(
            oldPiece(Dungeon7Generator.Piece::new), "the_origin", "dungeon7", DungeonsModConfig.COMMON.dungeon7)
            .bookName("7")
            .dimSetttings(NoiseGeneratorSettings.f_64435_)
            .build();
    public static final ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> dungeon7_configured_feature = registerCfg(dungeon7_feature);

    //Dungeon side31 registries
    public static final ResourceLocation dungeonside31_identifier = new ResourceLocation("dungeonsmod", "the_sewers");
    /**
     * Registers a supplier of DungeonSide31Generator.CODEC in Registry.f_122892_ under
     * dungeonsmod:dungeonside31_piece, instead of the template piece type the other eleven
     * dungeons register.
     */
    public static final StructurePoolElementType<DungeonSide31Generator> dungeonside31_piece = Registry.m_122965_(Registry.f_122892_, new ResourceLocation("dungeonsmod:dungeonside31_piece"), () -> DungeonSide31Generator.CODEC);
    /**
     * setupStructures casts every feature to IDungeon, this one included, so DungeonSide31 must
     * implement that interface or a ClassCastException follows.
     */
    public static final StructureFeature<JigsawConfiguration> dungeonside31_feature = new DungeonSide31(
            JigsawConfiguration.f_67756_, dungeonside31_identifier, DungeonsModConfig.COMMON.dungeonside31);
    /**
     * The one-argument registerCfg only takes NoneFeatureConfiguration features, so this
     * JigsawConfiguration feature is registered by hand under dungeonside31_identifier, starting
     * from DungeonSide31Pools.BASE_POOL with the value 9.
     */
    public static final ConfiguredStructureFeature<JigsawConfiguration, ? extends StructureFeature<JigsawConfiguration>> dungeonside31_configured_feature =
            BuiltinRegistries.m_123880_(BuiltinRegistries.f_123862_, dungeonside31_identifier,
                    dungeonside31_feature.m_67065_(new JigsawConfiguration(() -> DungeonSide31Pools.BASE_POOL, 9)));


    /**
     * Returns a fixed-size list over a fresh array on each call, in the same order as
     * getAllStructures: the four side dungeons first, then dungeon0 to dungeon7.
     */
    public static List<ConfiguredStructureFeature<?,?>> getAllCfgStructures() {
        return Arrays.asList(dungeonside1_configured_feature, dungeonside21_configured_feature, dungeonside22_configured_feature, dungeonside31_configured_feature,
                             dungeon0_configured_feature, dungeon1_configured_feature, dungeon2_configured_feature, dungeon3_configured_feature, 
                             dungeon4_configured_feature, dungeon5_configured_feature, dungeon6_configured_feature, dungeon7_configured_feature);
    }
    
    /**
     * Every loop in this class walks this list, so a new dungeon has to be added here to be
     * registered, configured and placed; entries must stay distinct, because later ImmutableMap
     * builds reject duplicate keys.
     */
    public static List<StructureFeature<?>> getAllStructures() {
        return Arrays.asList(dungeonside1_feature, dungeonside21_feature, dungeonside22_feature, dungeonside31_feature,
                             dungeon0_feature, dungeon1_feature, dungeon2_feature, dungeon3_feature, 
                             dungeon4_feature, dungeon5_feature, dungeon6_feature, dungeon7_feature);
    }

    @SubscribeEvent
    public static void onStructureRegistry(final RegistryEvent.Register<StructureFeature<?>> e) {
        for (StructureFeature<?> structure : getAllStructures()) {
            // getRegistryName() is read right after registering, and a structure without one would
            // throw a NullPointerException at toString().
            e.getRegistry().register(structure);

            //Also store it in the structure map keyed by its lowercase registry name
            StructureFeature.f_67012_.put(structure.getRegistryName().toString().toLowerCase(), structure);
        }
    }

    /**
     * Builds a config map from each IDungeon's getConfig() and merges it into the shared
     * StructureSettings.f_64580_ default map; it must run after the feature fields exist and
     * before patchStructuresIfGone.
     */
    public static void setupStructures() {
        // ConcurrentHashMap rejects null keys and values, so a getConfig() that returns null fails
        // here with a NullPointerException.
        Map<StructureFeature<?>, StructureFeatureConfiguration> customStructures = new ConcurrentHashMap<>();
        // Each config goes to two places: the local map that is merged below, and the
        // m_64457_().m_64590_() map of the NoiseGeneratorSettings that BuiltinRegistries.f_123866_
        // holds for the structure's getDimensionSettings() key.
        for (StructureFeature<?> structure : getAllStructures()) {
            customStructures.put(structure, ((IDungeon)structure).getConfig());
            ((NoiseGeneratorSettings)BuiltinRegistries.f_123866_.m_123013_(((IDungeon)structure).getDimensionSettings()))
                .m_64457_().m_64590_().put(structure, ((IDungeon)structure).getConfig());
        }
        // Existing entries are copied first and the mod's own after them;
        // ImmutableMap.Builder.build() throws IllegalArgumentException on duplicate keys, so a
        // second call, made once these structures are already in f_64580_, would throw.
        StructureSettings.f_64580_ = ImmutableMap.<StructureFeature<?>, StructureFeatureConfiguration>builder()
                .putAll(StructureSettings.f_64580_)
                .putAll(customStructures).build();
    }

    /**
     * The pieces of the structure package take the older manager, name, position and rotation
     * types, so their constructors are adapted to DungeonBase's generator here.
     */
    private interface OldPieceGenerator {
        /**
         * These parameters use the fully qualified older ResourceLocation, BlockPos and Rotation
         * types, which differ from the imported types of the same simple names.
         */
        StructurePiece build(TemplateManager manager, net.minecraft.util.ResourceLocation loc, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Rotation rotation);
    }

    /**
     * Converts each argument separately. The manager is cast, throwing ClassCastException if it is
     * not a TemplateManager. The location is rebuilt from its string form and the position through
     * the older BlockPos constructor. The rotation is matched by enum constant name, so valueOf
     * throws IllegalArgumentException for any name the older enum lacks.
     */
    private static DungeonBase.SinglePieceGenerator<StructurePiece> oldPiece(OldPieceGenerator generator) {
        return (manager, loc, pos, rotation) -> generator.build((TemplateManager) manager, new net.minecraft.util.ResourceLocation(loc.toString()),
                new net.minecraft.util.math.BlockPos(pos), net.minecraft.util.Rotation.valueOf(rotation.name()));
    }

    /**
     * Registers the template type in Registry.f_122843_ under the dungeonsmod namespace and
     * returns it; for example, "dungeon0_piece" becomes dungeonsmod:dungeon0_piece. It is called
     * from field initializers, so the registration happens when the class loads.
     */
    private static StructurePieceType setTemplatePieceId(StructurePieceType.StructureTemplateType templateType, String id) {
        return Registry.m_122965_(Registry.f_122843_, new ResourceLocation("dungeonsmod", id), templateType);
    }

    /**
     * Uses NoneFeatureConfiguration.f_67816_ as the configuration, which suits every feature built
     * with DungeonBase.DungeonType here.
     */
    private static ConfiguredStructureFeature<NoneFeatureConfiguration, ? extends StructureFeature<NoneFeatureConfiguration>> registerCfg(StructureFeature<NoneFeatureConfiguration> structure) {
        return registerCfg(structure, NoneFeatureConfiguration.f_67816_);
    }

    /**
     * Wraps the feature with the given configuration through m_67065_ and registers the result in
     * BuiltinRegistries.f_123862_ under the feature's registry name, returning the registered
     * object.
     */
    private static <FC extends FeatureConfiguration, F extends StructureFeature<FC>> ConfiguredStructureFeature<FC, ? extends StructureFeature<FC>> registerCfg(StructureFeature<FC> structure, FC instance) {
        return BuiltinRegistries.m_123880_(BuiltinRegistries.f_123862_, structure.getRegistryName(), structure.m_67065_(instance));
    }
    
    /**
     * Rebuilds the loaded level's structure-to-biome table: entries for other structures are kept,
     * and each of the mod's structures gets a fresh multimap of biomes chosen by category, with
     * blacklisted biomes removed.
     */
    public static void addDungeonsToBiomes(WorldEvent.Load event) {
        // Returns when m_5776_() is true; the ServerLevel cast below depends on this guard.
        if (event.getWorld().m_5776_()) return;
        ServerLevel serverLevel = (ServerLevel)event.getWorld();

        ChunkGenerator chunkGenerator = serverLevel.m_7726_().m_8481_();
        
        // These settings belong to this level's chunk generator, so the table rewritten below
        // affects only this level.
        StructureSettings structureSettings = chunkGenerator.m_62205_();

        //Biomes builder
        ImmutableMap.Builder<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> configuredStructures =
                new ImmutableMap.Builder<>();
        
        //Keep every existing structure except our own
        structureSettings.f_189361_.entrySet().stream().filter(entry -> 
            !getAllStructures().contains(entry.getKey())).forEach(configuredStructures::put);
        
        //Biome list without the blacklisted biomes
        List<Map.Entry<ResourceKey<Biome>, Biome>> biomeList = serverLevel.m_5962_().m_175512_(Registry.f_122885_).m_6579_().stream().filter(biomeEntry->
            {
            // A biome is dropped when its location equals the registry name of any Biome in
            // DungeonsModConfig.COMMON.blackStructures; an empty blacklist keeps every biome, and
            // each biome costs one linear scan.
            ResourceLocation registryName = biomeEntry.getKey().m_135782_();
            for (Biome blackStructure : DungeonsModConfig.COMMON.blackStructures.get()) {
                if (blackStructure.getRegistryName().equals(registryName)) return false;
            }
            return true;
        }).toList();


        //Dungeon side1
        regStrucOnBiome(configuredStructures, dungeonside1_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.SWAMP));

        //Dungeon side21
        regStrucOnBiome(configuredStructures, dungeonside21_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.ICY, Biome.BiomeCategory.TAIGA));

        //Dungeon side22
        regStrucOnBiome(configuredStructures, dungeonside22_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.ICY, Biome.BiomeCategory.TAIGA));
        
        //Dungeon side31
        regStrucOnBiome(configuredStructures, dungeonside31_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.BEACH));

        //Dungeon 0
        regStrucOnBiome(configuredStructures, dungeon0_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.PLAINS)); 

        //Dungeon 1
        regStrucOnBiome(configuredStructures, dungeon1_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.DESERT)); 

        //Dungeon 2
        regStrucOnBiome(configuredStructures, dungeon2_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.PLAINS)); 

        //Dungeon 3
        regStrucOnBiome(configuredStructures, dungeon3_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.OCEAN)); 

        //Dungeon 4
        regStrucOnBiome(configuredStructures, dungeon4_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.EXTREME_HILLS)); 

        //Dungeon 5
        regStrucOnBiome(configuredStructures, dungeon5_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.JUNGLE)); 

        //Dungeon 6
        regStrucOnBiome(configuredStructures, dungeon6_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.NETHER)); 
        
        //Dungeon 7
        regStrucOnBiome(configuredStructures, dungeon7_configured_feature, 
            getBiomesByCategory(biomeList, Biome.BiomeCategory.THEEND).stream()
            .filter(biome -> biome.m_135782_().equals(Biomes.f_48164_.m_135782_())).toList()); 

        
        // The mod's entries were filtered out of the copy before being added again, so repeated
        // world loads produce no duplicate keys, which build() would reject with
        // IllegalArgumentException; the result replaces f_189361_ as a whole.
        structureSettings.f_189361_ = configuredStructures.build();
    }

    /**
     * Adds one entry keyed by cfgStructure.f_65403_ whose multimap maps cfgStructure to every
     * given biome. For example, three matching biome keys give a multimap of size 3. An empty
     * biome list still adds the key, with an empty multimap.
     */
    public static void regStrucOnBiome(ImmutableMap.Builder<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> configuredStructures, ConfiguredStructureFeature<?, ?> cfgStructure, List<ResourceKey<Biome>> biomes) {
        ImmutableMultimap.Builder<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>> configuredDungeon = ImmutableMultimap.builder();
        configuredDungeon.putAll(cfgStructure, biomes);
        configuredStructures.put(cfgStructure.f_65403_, configuredDungeon.build());
    }

    /**
     * Keeps the entries whose m_47567_() equals any of the given categories and preserves input
     * order. For example, with ICY and TAIGA, a TAIGA biome passes on the second check, while a
     * PLAINS biome fails both and is dropped. With no categories, nothing passes, and the returned
     * list is unmodifiable.
     */
    public static List<ResourceKey<Biome>> getBiomesByCategory(List<Map.Entry<ResourceKey<Biome>, Biome>> biomeList, Biome.BiomeCategory... categories) {
        return biomeList.stream().filter(biomeEntry ->
            { for (Biome.BiomeCategory category : categories) { if (biomeEntry.getValue().m_47567_() == category) return true; }
            return false;}
        ).map(biomeEntry -> biomeEntry.getKey()).toList();
    }


    /**
     * On each level load, adds a config for any of the mod's structures that the chunk generator's
     * structure settings lack; entries already present stay untouched, so per-level values take
     * precedence.
     */
    public static void patchStructuresIfGone(WorldEvent.Load event) {
        // Returns when m_5776_() is true; the ServerLevel cast below relies on this.
        if (event.getWorld().m_5776_()) return;
        ServerLevel serverLevel = (ServerLevel)event.getWorld();
        // Copying into a HashMap allows changes without touching the map read through m_64590_();
        // the copy is later stored in f_64582_ on the same settings object.
        Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(serverLevel.m_7726_().m_8481_().m_62205_().m_64590_());
        
        for(StructureFeature<?> structure : getAllStructures()) {
            // Values come from StructureSettings.f_64580_, which setupStructures fills; if it has
            // not run, get returns null and the HashMap stores the key with a null value.
            tempMap.putIfAbsent(structure, StructureSettings.f_64580_.get(structure));
        }
        
        // Give the chunk generator's structure settings the updated map.
        serverLevel.m_7726_().m_8481_().m_62205_().f_64582_ = tempMap;
    }

}

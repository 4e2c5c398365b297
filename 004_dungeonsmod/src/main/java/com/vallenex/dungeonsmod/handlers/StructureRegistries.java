/*
 * Declares the mod's twelve structures and wires them into world generation in stages. When the
 * class loads, its static field initializers build each piece type, structure and configured
 * feature. The MOD-bus registry event then puts every structure into the Forge structure registry
 * and into Structure.field_236365_a_. configureAll adds each structure's separation settings to
 * its dimension settings and to DimensionStructuresSettings.field_236191_b_. registerOnBiomes adds
 * configured features to loading biomes by category. Eleven structures take NoFeatureConfig with a
 * piece constructor, while the sewers take SewerConfig with a jigsaw codec, and the same twelve
 * are listed in both onStructureRegistry and setupStructures, so a new structure must be added to
 * both lists and to the biome tests.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.interfaces.IDungeon;
import com.vallenex.dungeonsmod.world.gen.config.SewerConfig;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon0Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon1Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon2Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon3Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon4Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon5Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon6Generator;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon7Generator;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide11Generator;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide21Generator;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide22Generator;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide31Generator;
import com.vallenex.dungeonsmod.world.gen.pools.DungeonSide31Pools;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon0;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon1;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon2;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon3;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon4;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon5;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon6;
import com.vallenex.dungeonsmod.world.gen.structures.Dungeon7;
import com.vallenex.dungeonsmod.world.gen.structures.DungeonSide11;
import com.vallenex.dungeonsmod.world.gen.structures.DungeonSide21;
import com.vallenex.dungeonsmod.world.gen.structures.DungeonSide22;
import com.vallenex.dungeonsmod.world.gen.structures.DungeonSide31;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.jigsaw.IJigsawDeserializer;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StructureRegistries {
    
    //Swamp dungeon
    private static final ResourceLocation dungeonside1_identifier = new ResourceLocation("dungeonsmod", "the_chapel");
    /**
     * The piece type is the result of Registry.func_218322_a under field_218362_C, tying the
     * dungeonsmod:dungeonside1_piece id to the Piece constructor reference; this id differs from
     * the_chapel, which names the structure itself.
     */
    public static final IStructurePieceType dungeonside1_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeonside1_piece"), DungeonSide11Generator.Piece::new);
    /**
     * Field initializers run top to bottom, so the structure must be declared before the
     * configured-feature field below, which reads it; declared after, it would still be null and
     * calling func_236391_a_ on it would fail the whole class initialization.
     */
    public static final Structure<NoFeatureConfig> dungeonside1_feature = new DungeonSide11(dungeonside1_identifier, NoFeatureConfig.field_236558_a_);
    /**
     * The configured feature is created and stored in WorldGenRegistries.field_243654_f under the
     * same identifier as the structure, once, when the class first loads; registerOnBiomes hands
     * out this object rather than the bare structure.
     */
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeonside1_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeonside1_identifier, dungeonside1_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Icy / taiga
    private static final ResourceLocation dungeonside21_identifier = new ResourceLocation("dungeonsmod", "the_nest");
    public static final IStructurePieceType dungeonside21_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeonside21_piece"), DungeonSide21Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeonside21_feature = new DungeonSide21(dungeonside21_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeonside21_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeonside21_identifier, dungeonside21_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Icy / taiga
    private static final ResourceLocation dungeonside22_identifier = new ResourceLocation("dungeonsmod", "the_pitcher");
    public static final IStructurePieceType dungeonside22_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeonside22_piece"), DungeonSide22Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeonside22_feature = new DungeonSide22(dungeonside22_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeonside22_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeonside22_identifier, dungeonside22_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));

    //Plains
    private static final ResourceLocation dungeon0_identifier = new ResourceLocation("dungeonsmod", "the_camp");
    /**
     * dungeon0 here and dungeon2 below are both plains dungeons, and registerOnBiomes adds both of
     * them to every PLAINS biome that is not blacklisted.
     */
    public static final IStructurePieceType dungeon0_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon0_piece"), Dungeon0Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon0_feature = new Dungeon0(dungeon0_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon0_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon0_identifier, dungeon0_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Desert
    private static final ResourceLocation dungeon1_identifier = new ResourceLocation("dungeonsmod", "the_house");
    public static final IStructurePieceType dungeon1_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon1_piece"), Dungeon1Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon1_feature = new Dungeon1(dungeon1_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon1_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon1_identifier, dungeon1_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Plains
    private static final ResourceLocation dungeon2_identifier = new ResourceLocation("dungeonsmod", "the_mines");
    public static final IStructurePieceType dungeon2_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon2_piece"), Dungeon2Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon2_feature = new Dungeon2(dungeon2_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon2_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon2_identifier, dungeon2_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Ocean dungeon
    private static final ResourceLocation dungeon3_identifier = new ResourceLocation("dungeonsmod", "the_ship");
    public static final IStructurePieceType dungeon3_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon3_piece"), Dungeon3Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon3_feature = new Dungeon3(dungeon3_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon3_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon3_identifier, dungeon3_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Mountain
    private static final ResourceLocation dungeon4_identifier = new ResourceLocation("dungeonsmod", "the_castle");
    public static final IStructurePieceType dungeon4_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon4_piece"), Dungeon4Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon4_feature = new Dungeon4(dungeon4_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon4_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon4_identifier, dungeon4_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Jungle
    private static final ResourceLocation dungeon5_identifier = new ResourceLocation("dungeonsmod", "the_lab");
    public static final IStructurePieceType dungeon5_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon5_piece"), Dungeon5Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon5_feature = new Dungeon5(dungeon5_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon5_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon5_identifier, dungeon5_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));

    //Nether dungeon
    private static final ResourceLocation dungeon6_identifier = new ResourceLocation("dungeonsmod", "the_catacombs");
    public static final IStructurePieceType dungeon6_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon6_piece"), Dungeon6Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon6_feature = new Dungeon6(dungeon6_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon6_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon6_identifier, dungeon6_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //End
    private static final ResourceLocation dungeon7_identifier = new ResourceLocation("dungeonsmod", "the_origin");
    /**
     * Unlike the others, this one is gated in registerOnBiomes on one specific biome name as well
     * as on its category.
     */
    public static final IStructurePieceType dungeon7_piece = Registry.func_218322_a(Registry.field_218362_C, 
                new ResourceLocation("dungeonsmod:dungeon7_piece"), Dungeon7Generator.Piece::new);
    public static final Structure<NoFeatureConfig> dungeon7_feature = new Dungeon7(dungeon7_identifier, NoFeatureConfig.field_236558_a_);
    public static final StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> dungeon7_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeon7_identifier, dungeon7_feature.func_236391_a_(NoFeatureConfig.field_236559_b_));
    
    //Beach (jigsaw based)
    public static final ResourceLocation dungeonside31_identifier = new ResourceLocation("dungeonsmod", "the_sewers");
    /**
     * The sewers are jigsaw-based: instead of a piece constructor, a supplier returning
     * DungeonSide31Generator.CODEC is stored under Registry.field_218365_F, and the identifier is
     * public, unlike the other eleven.
     */
    public static final IJigsawDeserializer<DungeonSide31Generator> dungeonside31_piece = Registry.func_218322_a(Registry.field_218365_F, 
                new ResourceLocation("dungeonsmod:dungeonside31_piece"), () -> DungeonSide31Generator.CODEC);
    /**
     * Built with SewerConfig.CODEC instead of NoFeatureConfig's codec, so the config given to
     * func_236391_a_ below has to be a SewerConfig.
     */
    public static final Structure<SewerConfig> dungeonside31_feature = new DungeonSide31(dungeonside31_identifier, SewerConfig.CODEC);
    /**
     * The pool is wrapped in a supplier, so DungeonSide31Pools.BASE_POOL is read when the supplier
     * is called rather than while this field initializes; the 9 is passed to SewerConfig as it
     * stands.
     */
    public static final StructureFeature<SewerConfig, ? extends Structure<SewerConfig>> dungeonside31_configured_feature = 
            WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243654_f, dungeonside31_identifier, dungeonside31_feature.func_236391_a_(new SewerConfig(() -> DungeonSide31Pools.BASE_POOL, 9)));
    
    /**
     * Runs when Forge fires the structure registry event on the MOD bus; a structure left out of
     * this list is not registered by this class, even though configureAll in setupStructures would
     * still add its settings.
     */
    @SubscribeEvent
    public static void onStructureRegistry(final RegistryEvent.Register<Structure<?>> e) {
        
        registerStructures(e.getRegistry(), dungeonside1_feature, dungeonside21_feature, dungeonside22_feature, dungeonside31_feature,
                dungeon0_feature, dungeon1_feature, dungeon2_feature, dungeon3_feature, 
                dungeon4_feature, dungeon5_feature, dungeon6_feature, dungeon7_feature);
    
    }
    
    /**
     * Registers each structure with Forge and also puts it into Structure.field_236365_a_, keyed
     * by its registry name as a lower-case string; every structure must already carry a registry
     * name, or getRegistryName().toString() throws NullPointerException.
     */
    public static void registerStructures(IForgeRegistry<Structure<?>> registry, Structure<?>... structures) {
        for(Structure<?> structure : structures) {
            registry.register(structure);
            
            Structure.field_236365_a_.put(structure.getRegistryName().toString().toLowerCase(), structure);
        }
    }
    
    /**
     * Not an event handler, so it runs only when called explicitly; it applies configureAll to the
     * same twelve structures that onStructureRegistry registers.
     */
    public static void setupStructures() {
        configureAll(dungeonside1_feature, dungeonside21_feature, dungeonside22_feature, dungeonside31_feature, 
                dungeon0_feature, dungeon1_feature, dungeon2_feature, dungeon3_feature, 
                dungeon4_feature, dungeon5_feature, dungeon6_feature, dungeon7_feature);
    }
    
    /**
     * Every argument must implement IDungeon, or the casts throw ClassCastException. For each
     * structure, getConfig supplies the separation settings and getDimensionSettings the key for a
     * DimensionSettings in WorldGenRegistries.field_243658_j; the settings go into that entry's
     * structure map and into a local map that is merged into the global one afterwards.
     */
    public static void configureAll(Structure<?>... structures) {
        // ConcurrentHashMap rejects null keys and values, so a structure whose getConfig returns
        // null makes this put throw NullPointerException.
        Map<Structure<?>, StructureSeparationSettings> customStructures = new ConcurrentHashMap<>();
        
        for(Structure<?> structure : structures) {
            customStructures.put(structure, ((IDungeon) structure).getConfig());
            
            // Despite the variable name, which DimensionSettings is updated depends on each
            // structure's getDimensionSettings, not on a fixed overworld key.
            DimensionSettings overworldDS = WorldGenRegistries.field_243658_j.func_243576_d(((IDungeon) structure).getDimensionSettings());
            overworldDS.func_236108_a_().func_236195_a_().put(structure, ((IDungeon) structure).getConfig());
        }
        
        // The static map is replaced rather than changed in place: a new immutable map is built
        // from the old entries plus the new ones. Guava's builder throws IllegalArgumentException
        // on a duplicate key, so calling configureAll twice with the same structure, or with one
        // already in field_236191_b_, fails here.
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder()
                .putAll(DimensionStructuresSettings.field_236191_b_)
                .putAll(customStructures)
                .build();
    }
    
    public static void registerOnBiomes(final BiomeLoadingEvent e) {
        boolean blackFlag = false;
        // The loop goes on after a match and the flag only ever turns true, so one match is
        // enough; each blacklisted biome needs a registry name, or equals is called on null.
        for(Biome biome: DungeonsModConfig.COMMON.blackStructures.get()) {
            if(biome.getRegistryName().equals(e.getName())) {
                blackFlag = true;
            }
        }
        
        if(!blackFlag) {
            // For example, a SWAMP biome gets only dungeonside1_configured_feature, a PLAINS biome
            // passes both PLAINS tests below and gets dungeon0 and dungeon2, and a category with
            // no test here, such as FOREST, gets nothing.
            if(e.getCategory() == Biome.Category.SWAMP)
                e.getGeneration().func_242516_a(dungeonside1_configured_feature);
            // One test adds two features, so every ICY or TAIGA biome gets both the nest and the
            // pitcher.
            if(e.getCategory() == Biome.Category.ICY || e.getCategory() == Biome.Category.TAIGA) {
                e.getGeneration().func_242516_a(dungeonside21_configured_feature);
                e.getGeneration().func_242516_a(dungeonside22_configured_feature);
            }
            if(e.getCategory() == Biome.Category.BEACH)
                e.getGeneration().func_242516_a(dungeonside31_configured_feature);
            
            if(e.getCategory() == Biome.Category.PLAINS)
                e.getGeneration().func_242516_a(dungeon0_configured_feature);
            if(e.getCategory() == Biome.Category.DESERT)
                e.getGeneration().func_242516_a(dungeon1_configured_feature);
            if(e.getCategory() == Biome.Category.PLAINS)
                e.getGeneration().func_242516_a(dungeon2_configured_feature);
            if(e.getCategory() == Biome.Category.OCEAN)
                e.getGeneration().func_242516_a(dungeon3_configured_feature);
            if(e.getCategory() == Biome.Category.EXTREME_HILLS)
                e.getGeneration().func_242516_a(dungeon4_configured_feature);
            if(e.getCategory() == Biome.Category.JUNGLE)
                e.getGeneration().func_242516_a(dungeon5_configured_feature);
            if(e.getCategory() == Biome.Category.NETHER)
                e.getGeneration().func_242516_a(dungeon6_configured_feature);
            // THEEND alone is not enough: the biome name must also equal the location from
            // Biomes.field_201938_R.func_240901_a_(), so any other End biome gets nothing.
            if(e.getCategory() == Biome.Category.THEEND && e.getName().equals(Biomes.field_201938_R.func_240901_a_()))
                e.getGeneration().func_242516_a(dungeon7_configured_feature);
        }
    }
}

package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.interfaces.IDungeon;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

/**
 * Contains the abstract DungeonBase structure.
 * The parts are added by each subclass.
 *
 */
abstract class DungeonBase extends Structure<NoFeatureConfig> implements IDungeon {


    /**
     * A single mimic entry with weight 1 and a group size of exactly 1.
     */
    private static final List<MobSpawnInfo.Spawners> field_202381_d = ImmutableList.of(new MobSpawnInfo.Spawners(EntityRegistries.MIMIC, 1, 1, 1));

    /**
     * Instantiates the DungeonBase structure.
     */
    public DungeonBase(ResourceLocation name, Codec<NoFeatureConfig> codec) {
        super(codec);
        //Sets the registry name of the structure.
        setRegistryName(name);
    }

    /**
     * Returns the default spawn list (mimics).
     */
    public List<MobSpawnInfo.Spawners> getDefaultSpawnList() {
        return field_202381_d;
    }

    /**
     * Determines if it is possible to generate this structure in this chunk.
     * <p>
     * Condittions for generation:
     * <ul>
     * <li>If centerOnBiomes is enabled, every biome around the chunk center must allow this structure.</li>
     * <li>It must roll a dice successfuly according to the config file. This dice tells if the structure should generate in this chunk or not.</li>
     * </ul>
     *
     * @return True if the structure is able to generate in this chunk, false otherwise.
     */
    @Override
    protected boolean func_230363_a_(ChunkGenerator chunkGenerator, BiomeProvider biomeProvider, long seed, SharedSeedRandom random, int chunkX, int chunkZ, Biome defaultBiome, ChunkPos chunkPos, NoFeatureConfig featureConfig) {
        if (DungeonsModConfig.COMMON.centerOnBiomes.get()) {
            // Samples biomes within radius 16 of block 9,9 inside the chunk. For example, chunkX 2
            // gives x = 41. A single biome lacking this structure vetoes the whole chunk.
            for (Biome biome : biomeProvider.func_225530_a_(chunkX * 16 + 9, chunkGenerator.func_230356_f_(), chunkZ * 16 + 9, 16)) {
                if (!biome.func_242440_e().func_242493_a(this)) {
                    return false;
                }
            }
        }
        int chance = this.getChance();
        // A chance of 0 or less never generates, and it also keeps nextInt from throwing on a
        // non-positive bound. A chance of 1 always passes; a chance of 4 passes about one time in
        // four.
        return chance >= 1 ? random.nextInt(chance) == 0 : false;

    }

    @Override
    public BlockPos func_236388_a_(IWorldReader world, StructureManager manager, BlockPos startPos, int radius, boolean skipExistingChunks, long seed, StructureSeparationSettings separationSettings) {
        // When the structure is turned off, the search is skipped and null is returned, because no
        // start can ever pass the roll above.
        return (this.getChance() >= 1) ? super.func_236388_a_(world, manager, startPos, radius, skipExistingChunks, seed, separationSettings) : null;
    }

    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a() {
        return DungeonBase.MyStructureStart::new;
    }

    /**
     * Start used by every dungeon subclass. The layout is delegated to addParts.
     */
    public static class MyStructureStart extends StructureStart<NoFeatureConfig> {

        public MyStructureStart(Structure<NoFeatureConfig> structureFeature, int chunkX, int chunkZ, MutableBoundingBox blockBox, int references, long seed) {
            super(structureFeature, chunkX, chunkZ, blockBox, references, seed);
        }

        @Override
        public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome, NoFeatureConfig featureConfig) {
            // Turns the chunk coordinates into block coordinates (corner of that chunk)
            int x = (chunkX << 4);
            int z = (chunkZ << 4);

            // Gets a starting height
            BlockPos startingPos = new BlockPos(x, 1, z);

            // Always NONE, so dungeons are never rotated here.
            Rotation rotation = Rotation.NONE;

            // Call the method that generates the structure
            ((IDungeon) this.func_214627_k()).addParts(templateManager, startingPos, rotation, field_75075_a, field_214631_d, featureConfig);

            // Sets the bounds of the structure.
            this.func_202500_a();
        }
    }

    /**
     * The default for all dungeons. Dungeon6 overrides it.
     */
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public RegistryKey<DimensionSettings> getDimensionSettings() {
        // The default key. Dungeon6 and Dungeon7 override it.
        return DimensionSettings.field_242734_c;
    }
}

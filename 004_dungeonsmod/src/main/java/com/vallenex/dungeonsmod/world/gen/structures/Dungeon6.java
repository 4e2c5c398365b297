/*
 * Defines the dungeon6 structure with the same single-piece layout as its siblings, using
 * Dungeon6Generator and the dungeon6 config section for spacing and odds. It differs in three
 * overrides. It returns getWrittenBookNull instead of a translatable book, it generates in the
 * underground structures stage rather than the surface stage, and it uses a different
 * DimensionSettings key from the base default.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon6Generator;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class Dungeon6 extends DungeonBase {


    /**
     * Template location for the piece, distinct from the registry name.
     */
    private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod", "dungeon6");

    public Dungeon6(ResourceLocation name, Codec<NoFeatureConfig> codec) {
        super(name, codec);
    }

    @Override
    public ItemStack getWrittenBook() {
        return WrittenBooks.getWrittenBookNull();
    }

    @Override
    public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation, List<StructurePiece> list, Random random, NoFeatureConfig fcg) {
        // MyStructureStart still supplies the chunk corner at y 1 and no rotation, whatever
        // decoration stage is used.
        list.add(new Dungeon6Generator.Piece(structureManager, identifier, startingPos, rotation));
    }

    @Override
    public StructureSeparationSettings getConfig() {
        return DungeonsModConfig.COMMON.dungeon6.get();
    }

    @Override
    public int getChance() {
        // Below 1 the base class skips both generation and locate searches; otherwise the roll is
        // 1-in-N per chunk.
        return DungeonsModConfig.COMMON.dungeon6.chance.get();
    }

    /**
     * Places the structure in the underground stage instead of the surface stage
     */
    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.UNDERGROUND_STRUCTURES;
    }

    @Override
    public RegistryKey<DimensionSettings> getDimensionSettings() {
        // Replaces the field_242734_c key that DungeonBase returns by default.
        return DimensionSettings.field_242736_e;
    }
}

/*
 * Defines the dungeon7 structure, a single-piece DungeonBase subclass built with Dungeon7Generator
 * and tuned by the dungeon7 config section. Unlike the numbered dungeons 0 to 5, it returns
 * getWrittenBookNull instead of a translatable book and overrides the DimensionSettings key. It
 * keeps the base class's surface decoration stage.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon7Generator;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class Dungeon7 extends DungeonBase {

    /**
     * Template location handed to the piece.
     */
    private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod", "dungeon7");

    public Dungeon7(ResourceLocation name, Codec<NoFeatureConfig> codec) {
        super(name, codec);
    }

    @Override
    public ItemStack getWrittenBook() {
        return WrittenBooks.getWrittenBookNull();
    }

    @Override
    public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation, List<StructurePiece> list, Random random, NoFeatureConfig fcg) {
        // One piece at the chunk corner at y 1, unrotated, as MyStructureStart passes in.
        list.add(new Dungeon7Generator.Piece(structureManager, identifier, startingPos, rotation));
    }

    @Override
    public StructureSeparationSettings getConfig() {
        return DungeonsModConfig.COMMON.dungeon7.get();
    }

    @Override
    public int getChance() {
        // N of at least 1 means 1-in-N odds; below 1 disables generation and locating.
        return DungeonsModConfig.COMMON.dungeon7.chance.get();
    }

    @Override
    public RegistryKey<DimensionSettings> getDimensionSettings() {
        // Overrides DungeonBase's default field_242734_c key with a different one.
        return DimensionSettings.field_242737_f;
    }
}

/*
 * Defines the dungeonside11 structure on DungeonBase, adding a single DungeonSide11Generator piece
 * when a chunk passes the base class's biome check and chance roll. The names do not all line up.
 * The template and generator use "side11", but spacing and odds come from the dungeonside1 config
 * section and the book is keyed "side1".
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.world.gen.generators.DungeonSide11Generator;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class DungeonSide11 extends DungeonBase {

    /**
     * Template location for the piece; the config and book keys below use side1, not side11.
     */
    private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod", "dungeonside11");


    public DungeonSide11(ResourceLocation name, Codec<NoFeatureConfig> codec) {
        super(name, codec);
    }

    @Override
    public ItemStack getWrittenBook() {
        return WrittenBooks.getTranslatableBook("side1");
    }

    @Override
    public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation, List<StructurePiece> list, Random random, NoFeatureConfig fcg) {
        // Adds one piece at the chunk corner at y 1 with no rotation.
        list.add(new DungeonSide11Generator.Piece(structureManager, identifier, startingPos, rotation));
    }

    @Override
    public StructureSeparationSettings getConfig() {
        return DungeonsModConfig.COMMON.dungeonside1.get();
    }

    @Override
    public int getChance() {
        // Shared dungeonside1 chance value: N gives 1-in-N odds, and below 1 disables generation
        // and locating.
        return DungeonsModConfig.COMMON.dungeonside1.chance.get();
    }
}

/*
 * Defines the dungeon2 structure, a single-piece DungeonBase subclass. Placement and the chance
 * roll live in the base class, while this class picks the Dungeon2Generator piece, reads the
 * dungeon2 config section and returns the translatable book keyed "2".
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon2Generator;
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

public class Dungeon2 extends DungeonBase {


    /**
     * Passed to the generator piece as its template location.
     */
    private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod", "dungeon2");

    public Dungeon2(ResourceLocation name, Codec<NoFeatureConfig> codec) {
        super(name, codec);
    }

    @Override
    public ItemStack getWrittenBook() {
        return WrittenBooks.getTranslatableBook("2");
    }

    @Override
    public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation, List<StructurePiece> list, Random random, NoFeatureConfig fcg) {
        // The start position is the chunk corner at y 1 and the rotation is always NONE, both
        // fixed by MyStructureStart.
        list.add(new Dungeon2Generator.Piece(structureManager, identifier, startingPos, rotation));
    }

    @Override
    public StructureSeparationSettings getConfig() {
        return DungeonsModConfig.COMMON.dungeon2.get();
    }

    @Override
    public int getChance() {
        // Read on every roll: N yields random.nextInt(N) == 0, so 2 means half of eligible chunks;
        // under 1 the structure never generates or locates.
        return DungeonsModConfig.COMMON.dungeon2.chance.get();
    }
}

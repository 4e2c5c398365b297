/*
 * Registers one dungeon structure type built from a single Dungeon3Generator piece. The dungeon3
 * entry of the common config supplies its placement settings and its spawn chance. A translatable
 * written book with key "3" is linked to it. The overrides here fill in the per-dungeon parts of
 * DungeonBase.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon3Generator;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class Dungeon3 extends DungeonBase {
	/**
	 * This key is handed to the generated piece. It is fixed here and is separate from the name
	 * the constructor passes up to DungeonBase.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod","dungeon3");

	public Dungeon3(ResourceLocation name, Codec<NoneFeatureConfiguration> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getTranslatableBook("3");
	}

	@Override
	public void addParts(StructureManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoneFeatureConfiguration featureConfig) {
		// Exactly one piece is added, anchored at startingPos and turned by the given rotation, so
		// the whole layout comes from that piece.
		list.add(new Dungeon3Generator.Piece(structureManager, identifier, startingPos, rotation));

	}

	@Override
	public StructureFeatureConfiguration getConfig() {
		return DungeonsModConfig.COMMON.dungeon3.get();
	}


	@Override
	public int getChance() {
		// The chance is read from config on every call rather than stored in a field.
		return DungeonsModConfig.COMMON.dungeon3.chance.get();
	}

}

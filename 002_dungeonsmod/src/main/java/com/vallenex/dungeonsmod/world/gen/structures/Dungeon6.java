/*
 * Registers one dungeon structure type built from a single Dungeon6Generator piece, with placement
 * and chance taken from the dungeon6 config entry. Unlike Dungeon0 to Dungeon5, it also fixes its
 * generation step and its noise settings key. Its book comes from getWrittenBookNull instead of a
 * numbered key.
 */
package com.vallenex.dungeonsmod.world.gen.structures;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.util.WrittenBooks;
import com.vallenex.dungeonsmod.world.gen.generators.Dungeon6Generator;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class Dungeon6 extends DungeonBase {
	/**
	 * This key is handed to the generated piece. It is separate from the constructor's name.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod","dungeon6");

	public Dungeon6(ResourceLocation name, Codec<NoneFeatureConfiguration> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		// No book key is passed here, unlike the numbered dungeons.
		return WrittenBooks.getWrittenBookNull();
	}

	@Override
	public void addParts(StructureManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoneFeatureConfiguration featureConfig) {
		// A single piece is placed at startingPos with the given rotation.
		list.add(new Dungeon6Generator.Piece(structureManager, identifier, startingPos, rotation));

	}

	@Override
	public StructureFeatureConfiguration getConfig() {
		return DungeonsModConfig.COMMON.dungeon6.get();
	}


	@Override
	public int getChance() {
		// The chance is read from config on each call.
		return DungeonsModConfig.COMMON.dungeon6.chance.get();
	}

	/**
	 * This override places the structure in the UNDERGROUND_STRUCTURES decoration step.
	 */
	@Override
	public GenerationStep.Decoration m_67095_() {
		return GenerationStep.Decoration.UNDERGROUND_STRUCTURES;
	}
	@Override
	public ResourceKey<NoiseGeneratorSettings> getDimensionSettings() {
		// The key f_64434_ is used as this structure's dimension settings. Dungeon7 uses f_64435_
		// instead.
		return NoiseGeneratorSettings.f_64434_;
	}
}

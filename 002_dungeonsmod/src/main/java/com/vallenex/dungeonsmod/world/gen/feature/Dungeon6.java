/*
 * Defines a dungeon structure type that builds from the single template dungeon6_noblock_surface,
 * with its settings and chance taken from the dungeon6 config entry. Unlike the numbered-book
 * dungeons, it takes getWrittenBookNull. It also overrides the decoration stage and pins a fixed
 * dimension-settings key.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon6Generator;
import com.vallenex.dungeonsmod.util.WrittenBooks;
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
	 * Template key passed to the only piece added.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon6_noblock_surface");

	public Dungeon6(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	/**
	 * Uses getWrittenBookNull rather than a numbered book.
	 */
	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBookNull();
	}

	/**
	 * Adds one piece. random and featureConfig are ignored.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon6Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * The dungeon6 config entry is read on each call.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon6.get();
	}

	/**
	 * Comes from the same dungeon6 entry as the separation settings.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon6.chance.get();
	}

	/**
	 * Reports the underground-structures decoration stage for this structure.
	 */
	@Override
	public GenerationStage.Decoration func_236396_f_() {
		return GenerationStage.Decoration.UNDERGROUND_STRUCTURES;
	}

	/**
	 * Always returns DimensionSettings.field_242736_e, overriding DungeonBase's choice for this
	 * structure only.
	 */
	@Override
	public RegistryKey<DimensionSettings> getDimensionSettings() {
		return DimensionSettings.field_242736_e;
	}	
}

/*
 * Defines a dungeon structure type that builds from the single template dungeon7_noblock_surface,
 * with separation settings and chance from the dungeon7 config entry. Like dungeon6, it takes
 * getWrittenBookNull. It also overrides getDimensionSettings with a fixed key, but leaves the
 * decoration stage to DungeonBase.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon7Generator;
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
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

public class Dungeon7 extends DungeonBase {

	/**
	 * Template key given to this structure's one piece.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon7_noblock_surface");

	public Dungeon7(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	/**
	 * Shares getWrittenBookNull with dungeon6 instead of a numbered book.
	 */
	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBookNull();
	}

	/**
	 * Adds a single piece, unaffected by random or featureConfig.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon7Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * Read from the dungeon7 config entry on each call.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon7.get();
	}

	/**
	 * Uses the same dungeon7 entry as getConfig.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon7.chance.get();
	}

	/**
	 * Always returns DimensionSettings.field_242737_f, a different key from the one dungeon6 uses.
	 */
	@Override
	public RegistryKey<DimensionSettings> getDimensionSettings() {
		return DimensionSettings.field_242737_f;
	}	
}

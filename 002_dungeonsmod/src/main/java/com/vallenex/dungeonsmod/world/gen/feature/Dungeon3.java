/*
 * Defines one dungeon structure type that builds from the single template
 * dungeon3_noblock_surface, at the start position and rotation it is given. Its book comes from
 * WrittenBooks, and its separation settings and chance come from the dungeon3 common-config entry.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon3Generator;
import com.vallenex.dungeonsmod.util.WrittenBooks;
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

public class Dungeon3 extends DungeonBase {

	/**
	 * Template key handed to the only piece this structure adds.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon3_noblock_surface");

	public Dungeon3(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBook3();
	}

	/**
	 * Adds one piece. random and featureConfig are ignored.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon3Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * Read from the dungeon3 config entry each time, never stored on the instance.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon3.get();
	}

	/**
	 * Uses the same dungeon3 entry as getConfig.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon3.chance.get();
	}
}

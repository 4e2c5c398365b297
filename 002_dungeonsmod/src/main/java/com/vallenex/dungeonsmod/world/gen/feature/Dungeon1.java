/*
 * Defines one dungeon structure type that builds from the single template
 * dungeon1_noblock_surface, at the given start position and rotation. Its written book comes from
 * WrittenBooks, and its separation settings and chance come from the dungeon1 common-config entry.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon1Generator;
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

public class Dungeon1 extends DungeonBase {

	/**
	 * Template key passed to the one piece this structure adds.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon1_noblock_surface");

	public Dungeon1(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBook1();
	}

	/**
	 * Adds a single piece, so random and featureConfig have no effect on the result.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon1Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * Looked up in the common config each time it is asked for.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon1.get();
	}

	/**
	 * Shares the dungeon1 config entry with getConfig, so both settings are tuned together.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon1.chance.get();
	}
}

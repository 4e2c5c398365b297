/*
 * Defines one dungeon structure type that builds from the single template
 * dungeon5_noblock_surface, at the start position and rotation passed in. Its written book comes
 * from WrittenBooks, and its separation settings and chance come from the dungeon5 config entry.
 */
package com.vallenex.dungeonsmod.world.gen.feature;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.structure.Dungeon5Generator;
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

public class Dungeon5 extends DungeonBase {

	/**
	 * Template key for the one piece this structure places.
	 */
	private static final ResourceLocation identifier = new ResourceLocation("dungeonsmod",
			"dungeon5_noblock_surface");

	public Dungeon5(ResourceLocation name, Codec<NoFeatureConfig> codec) {
		super(name, codec);
	}

	@Override
	public ItemStack getWrittenBook() {
		return WrittenBooks.getWrittenBook5();
	}

	/**
	 * A single piece is added, and random and featureConfig are left unused.
	 */
	@Override
	public void addParts(TemplateManager structureManager, BlockPos startingPos, Rotation rotation,
			List<StructurePiece> list, Random random, NoFeatureConfig featureConfig) {
		list.add(new Dungeon5Generator.Piece(structureManager, identifier, startingPos, rotation));
	}

	/**
	 * Read from the dungeon5 config entry whenever it is requested.
	 */
	@Override
	public StructureSeparationSettings getConfig() {
		return DungeonsModConfig.COMMON.dungeon5.get();
	}

	/**
	 * Taken from the same dungeon5 entry as getConfig.
	 */
	@Override
	public int getChance() {
		return DungeonsModConfig.COMMON.dungeon5.chance.get();
	}
}
